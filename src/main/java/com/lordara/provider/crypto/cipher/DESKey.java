/*
 * Makes a DES key from the start of a byte array.
 */
package com.lordara.provider.crypto.cipher;

import javax.crypto.spec.SecretKeySpec;

/**
 * A DES secret key (8 raw bytes, parity bits not checked).
 */
public class DESKey extends SecretKeySpec implements com.lordara.cryptox.SecretKey
{
	private static final long serialVersionUID = 1L;

	public DESKey(byte[] key) {
		// Only bytes 0 to 7 are used and any extra bytes are ignored. SecretKeySpec throws
		// IllegalArgumentException for a shorter array.
		super(key, 0, 8, "DES");
	}
}
