/*
 * Derives a key from password and salt with an HMAC keyed by the password. Each output block is
 * the XOR of iterationCount chained MAC values, and the blocks are joined and cut to dkLen.
 * Constructors set salt, iteration count, length, MAC and password through the inherited setters.
 * Without a Mac argument, HMACwithSHA1 from the Lordara provider is used.
 */
package com.lordara.provider.pkcs.pkcs5;

import com.lordara.provider.AutoJCE;
import com.lordara.provider.crypto.LordaraProvider;
import com.lordara.provider.crypto.mac.HMACKey;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.PBEParameterSpec;

public class PBKDF2 extends PBKDF {
	public Mac mac = null;

	public PBKDF2(PBEKey key, PBEParameterSpec pbeParamSpec, Mac mac, int keyLength) {
		this(key, (com.lordara.cryptox.spec.PBEParameterSpec) AutoJCE.toJCEX(pbeParamSpec),
				mac, keyLength);
	}

	public PBKDF2(PBEKey key, PBEParameterSpec pbeParamSpec, int keyLength)
			throws NoSuchAlgorithmException, NoSuchProviderException {
		this(key, (com.lordara.cryptox.spec.PBEParameterSpec) AutoJCE.toJCEX(pbeParamSpec),
				keyLength);
	}

	public PBKDF2(PBEKey key, com.lordara.cryptox.spec.PBEParameterSpec pbeParamSpec,
			Mac mac, int keyLength) {
		setSalt(pbeParamSpec.getSalt());
		setIterationCount(pbeParamSpec.getIterationCount());
		setDerivedKeyLength(keyLength);
		setMac(mac);
		setPassword(key);
	}

	public PBKDF2(PBEKey key, com.lordara.cryptox.spec.PBEParameterSpec pbeParamSpec,
			int keyLength) throws NoSuchAlgorithmException,
			NoSuchProviderException {
		setSalt(pbeParamSpec.getSalt());
		setIterationCount(pbeParamSpec.getIterationCount());
		setDerivedKeyLength(keyLength);
		setMac(Mac.getInstance("HMACwithSHA1", LordaraProvider.NAME));
		setPassword(key);
	}

	public byte[] process() {
		int macSize = mac.getMacLength();
		// The block count rounds up: dkLen 48 with a 20-byte MAC gives 3 blocks, and the last
		// block contributes 48 - 40 = 8 bytes. A dkLen of 0 gives no blocks and an empty result.
		int blockCount = (int) Math.ceil((float) dkLen / macSize);
		int lastBlockLength = dkLen - (blockCount - 1) * macSize;
		byte[] resultBytes = new byte[dkLen];
		byte[] resultBytesBuffer = new byte[macSize];
		HMACKey paramKey = new HMACKey(password);
		int index = 0;
		for (int i = 1; i <= blockCount; i++) {
			try {
				mac.init(paramKey);
			} catch (InvalidKeyException e) {
			}

			mac.update(salt);
			// The block number i follows the salt as a 4-byte big-endian integer, so block 1 uses
			// 00 00 00 01.
			byte[] int_i = { (byte) ((i & 0xFF000000) >> 24),
					(byte) ((i & 0xFF0000) >> 16), (byte) ((i & 0xFF00) >> 8),
					(byte) (i & 0xFF) };
			byte[] U_r = mac.doFinal(int_i);
			System.arraycopy(U_r, 0, resultBytesBuffer, 0, macSize);
			// Each later value is the MAC of the previous one and is XORed into the buffer, which
			// started as the first value.
			for (int j = 1; j < iterationCount; j++) {
				try {
					mac.init(paramKey);
				} catch (InvalidKeyException e) {
				}

				U_r = mac.doFinal(U_r);
				for (int k = 0; k < macSize; k++) {
					resultBytesBuffer[k] = (byte) (resultBytesBuffer[k] ^ U_r[k]);
				}
			}
			if (i == blockCount) {
				System.arraycopy(resultBytesBuffer, 0, resultBytes, index, lastBlockLength);
				index += lastBlockLength;
			} else {
				System.arraycopy(resultBytesBuffer, 0, resultBytes, index, macSize);
				index += macSize;
			}
		}
		// The password copy and the HMAC key are wiped here, so process yields the intended key
		// only once per object.
		paramKey.zeroize();
		Arrays.fill(password, (byte) 0);
		return resultBytes;
	}

	public void setMac(Mac mac) {
		this.mac = mac;
	}
}
