/*
 * Wraps a private copy of raw ARIA key bytes, checked for length when constructed. It hands out
 * copies and can wipe its own copy in place.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.Zeroizable;

import java.security.InvalidKeyException;

import javax.crypto.SecretKey;

/**
 * A ARIA secret key (raw key bytes), in the form of {@link LeaKey}.
 */
public class AriaKey implements Zeroizable, SecretKey, com.lordara.cryptox.SecretKey
{
	private static final long serialVersionUID = 1L;

	private byte[] key;

	public AriaKey(byte[] key) throws InvalidKeyException {
		// A null array counts as length 0, so it is rejected with a 0-bit message instead of a
		// NullPointerException.
		int length = key == null ? 0 : key.length;
		if (!(length == 16 || length == 24 || length == 32)) {
			throw new InvalidKeyException("Invalid ARIA key size : " + (length * 8));
		}
		// Cloning keeps later changes to the caller's array out of the key.
		this.key = key.clone();
	}

	public byte[] getEncoded() {
		// Each call gets a new copy, and copies handed out earlier are not cleared by zeroize.
		return key.clone();
	}

	public String getAlgorithm() {
		return "ARIA";
	}

	public String getFormat() {
		return "RAW";
	}

	/**
	 * After this, getEncoded returns all zero bytes of the original length.
	 */
	public void zeroize() {
		for (int i = 0; i < key.length; i++) {
			key[i] = 0x00;
		}
	}
}
