/*
 * Derives a key by hashing password and salt once, then hashing the digest again iterationCount
 * minus one times, and keeping the first dkLen bytes. Constructors that take the javax spec
 * convert it through AutoJCE and delegate; the others call the setters in a fixed order.
 */
package com.lordara.provider.pkcs.pkcs5;

import com.lordara.provider.AutoJCE;

import java.security.InvalidParameterException;
import java.security.MessageDigest;

import javax.crypto.spec.PBEParameterSpec;

public class PBKDF1 extends PBKDF {
	public MessageDigest messageDigest = null;

	public PBKDF1(PBEKey key, PBEParameterSpec pbeParamSpec,
			MessageDigest messageDigest, int keyLength)
			throws InvalidParameterException {
		this(key, (com.lordara.cryptox.spec.PBEParameterSpec) AutoJCE.toJCEX(pbeParamSpec),
				messageDigest, keyLength);
	}

	public PBKDF1(PBEKey key, PBEParameterSpec pbeParamSpec,
			MessageDigest messageDigest) throws InvalidParameterException {
		this(key, (com.lordara.cryptox.spec.PBEParameterSpec) AutoJCE.toJCEX(pbeParamSpec),
				messageDigest);
	}

	public PBKDF1(PBEKey key, com.lordara.cryptox.spec.PBEParameterSpec pbeParamSpec,
			MessageDigest messageDigest, int keyLength)
			throws InvalidParameterException {
		setSalt(pbeParamSpec.getSalt());
		setIterationCount(pbeParamSpec.getIterationCount());
		setDerivedKeyLength(keyLength);
		setMD(messageDigest);
		setPassword(key);
	}

	public PBKDF1(PBEKey key, com.lordara.cryptox.spec.PBEParameterSpec pbeParamSpec,
			MessageDigest messageDigest) throws InvalidParameterException {
		setSalt(pbeParamSpec.getSalt());
		setIterationCount(pbeParamSpec.getIterationCount());
		// Length zero has to be set before setMD, which then replaces it with the digest length,
		// for example 20 bytes for SHA-1.
		setDerivedKeyLength(0);
		setMD(messageDigest);
		setPassword(key);
	}

	public byte[] process() {
		messageDigest.update(password);
		messageDigest.update(salt);
		byte[] output = messageDigest.digest();
		for (int i = 1; i < iterationCount; i++)
			output = messageDigest.digest(output);

		// With a 20-byte digest and dkLen 16, the first 16 bytes are returned. The full digest and
		// this object's password copy are then zeroed, so a second call derives from zeroed
		// password bytes.
		byte[] resultBytes = new byte[dkLen];
		System.arraycopy(output, 0, resultBytes, 0, dkLen);
		for (int i = 0; i < output.length; i++)
			output[i] = 0;
		for (int i = 0; i < password.length; i++)
			password[i] = 0;
		return resultBytes;
	}

	/**
	 * Compares dkLen with the digest size, so it must run after setDerivedKeyLength.
	 */
	public void setMD(MessageDigest newMD) throws InvalidParameterException {
		messageDigest = newMD;
		if (dkLen == 0)
			dkLen = messageDigest.getDigestLength();
		else if (dkLen > messageDigest.getDigestLength())
			throw new InvalidParameterException(
					"Derived Key length must be shorter than message digest algorithm output");
	}
}
