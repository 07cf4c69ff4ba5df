/*
 * Holds password bytes as a secret key for both key interfaces, reporting algorithm PBE in RAW
 * format; callers always get copies of the bytes, and zeroize wipes the held copy.
 */
package com.lordara.provider.pkcs.pkcs5;

import com.lordara.cryptox.SecretKey;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Arrays;

public class PBEKey implements SecretKey, javax.crypto.SecretKey,
		Externalizable {
	private byte[] key;

	public PBEKey() {
	}

	public String getAlgorithm() {
		return "PBE";
	}

	public byte[] getEncoded() {
		return key.clone();
	}

	public String getFormat() {
		return "RAW";
	}

	/**
	 * Reads the form that writeExternal writes: one length byte, then that many key bytes.
	 */
	public void readExternal(ObjectInput input) throws IOException {
		int length = input.read();
		key = new byte[length];

		input.readFully(key, 0, length);
	}

	public void writeExternal(ObjectOutput output) throws IOException {
		output.write((byte) key.length);
		output.write(key);
	}

	public void zeroize() {
		Arrays.fill(key, (byte) 0);
	}

	public PBEKey(byte[] key) {
		this.key = key.clone();
	}
}
