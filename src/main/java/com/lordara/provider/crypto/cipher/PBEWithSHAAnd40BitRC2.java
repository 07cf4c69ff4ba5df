/*
 * Builds an RC2-CBC cipher for the PBE scheme with SHA-1 and a 40-bit RC2 key, on top of RC2cbc. A
 * cipher can be set up only through the AlgorithmParameterSpec form of engineInit, which does four
 * things in order. It derives the key and the IV from the password with the PKCS#12 key derivation
 * function, forces PKCS5Padding, and then passes an RC2Key and an RC2ParameterSpec to the
 * superclass. The other two engineInit forms always throw.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.spec.RC2ParameterSpec;
import com.lordara.provider.AutoJCE;
import com.lordara.provider.crypto.pkcs12.PBKDFForPKCS12;
import com.lordara.provider.pkcs.pkcs5.PBEKey;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.PBEParameterSpec;

public class PBEWithSHAAnd40BitRC2 extends RC2cbc {

	public PBEWithSHAAnd40BitRC2() throws java.security.NoSuchAlgorithmException, javax.crypto.NoSuchPaddingException, java.security.NoSuchProviderException {
		super();
	}

	/**
	 * The key must be a PBEKey, and params must end up as a cryptox PBEParameterSpec, or the casts
	 * below throw ClassCastException.
	 */
	public void engineInit (int opmode, Key key, AlgorithmParameterSpec params,
							SecureRandom random)
		throws java.security.InvalidKeyException,
			java.security.InvalidAlgorithmParameterException {

		// Only the javax form is converted; any other spec type is passed on unchanged to the
		// cast.
		if (params instanceof PBEParameterSpec) {
			params = (AlgorithmParameterSpec)AutoJCE.toJCEX(params);
		}

		byte[] derivedKey = null;
		byte[] derivedIV = null;

		try {
			// Both calls use the same password, salt and iteration count and differ only in length
			// and ID byte: ID 1 gives key material and ID 2 gives the IV, as PKCS#12 assigns them.
			PBKDFForPKCS12 pbkdf = new PBKDFForPKCS12();
			// 5-byte (40-bit) key
			derivedKey = pbkdf.process((PBEKey)key, (com.lordara.cryptox.spec.PBEParameterSpec)params,
										MessageDigest.getInstance("SHA1"),
										5, (byte)0x01);
			// 8-byte IV
			derivedIV = pbkdf.process((PBEKey)key, (com.lordara.cryptox.spec.PBEParameterSpec)params,
										MessageDigest.getInstance("SHA1"),
										8, (byte)0x02);
		} catch (NoSuchAlgorithmException noalgo) {
			throw new InvalidAlgorithmParameterException("No SHA1");
		}

		try {
			// Padding is set before the superclass is initialised, so this cipher always pads
			// whatever was set earlier.
			engineSetPadding("PKCS5Padding");
		} catch (javax.crypto.NoSuchPaddingException nopadding) {
			throw new InvalidAlgorithmParameterException("PKCS5Padding needed");
		}

		// The 40 in RC2ParameterSpec is the effective key size in bits and matches the 5-byte
		// derived key; the 8-byte IV fills one RC2 block.
		super.engineInit(opmode, new RC2Key(derivedKey), new RC2ParameterSpec(40, derivedIV), random);
	}

	/**
	 * Without salt and iteration count no key can be derived, so initialising with a key alone is
	 * rejected.
	 */
	public void engineInit (int opmode, Key key, SecureRandom random)
		throws java.security.InvalidKeyException {
		throw new InvalidKeyException("PBEParameterSpec is needed");
	}

	public void engineInit (int opmode, Key key, AlgorithmParameters params,
							SecureRandom random)
		throws java.security.InvalidKeyException,
			java.security.InvalidAlgorithmParameterException {
		throw new InvalidAlgorithmParameterException("PBEParameterSpec is needed");
	}

	/**
	 * Always 40, whatever key is passed.
	 */
	public final int engineGetKeySize(Key key)
		throws java.security.InvalidKeyException {
		return 40;
	}
}
