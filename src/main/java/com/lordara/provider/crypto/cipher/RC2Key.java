/*
 * Makes an RC2 key from all the bytes of an array.
 */
package com.lordara.provider.crypto.cipher;

import javax.crypto.spec.SecretKeySpec;

/**
 * An RC2 secret key (raw bytes, 1 to 128 of them).
 */
public class RC2Key extends SecretKeySpec implements com.lordara.cryptox.SecretKey
{
	private static final long serialVersionUID = 1L;

	public RC2Key(byte[] key) {
		// The key length is not checked here; SecretKeySpec throws IllegalArgumentException for a
		// null or empty array.
		super(key, "RC2");
	}
}
