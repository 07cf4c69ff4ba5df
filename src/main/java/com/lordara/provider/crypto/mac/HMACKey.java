/*
 * Holds raw HMAC key bytes as a private copy, hands out copies and can overwrite its own copy with
 * zeros.
 */
package com.lordara.provider.crypto.mac;

import java.util.Arrays;

import javax.crypto.SecretKey;

/**
 * An HMAC key: raw key bytes of any length (for PBKDF2, the password octets).
 */
public class HMACKey implements SecretKey, com.lordara.cryptox.SecretKey, com.lordara.cryptox.Zeroizable {
	private static final long serialVersionUID = 1L;

	private final byte[] key;

	public HMACKey(byte[] key) {
		// A null key becomes an empty one.
		this.key = key == null ? new byte[0] : key.clone();
	}

	public String getAlgorithm() {
		return "HMAC";
	}

	public String getFormat() {
		return "RAW";
	}

	public byte[] getEncoded() {
		return key.clone();
	}

	public void zeroize() {
		// Clears only the stored array; copies already returned by getEncoded keep their bytes.
		Arrays.fill(key, (byte) 0);
	}
}
