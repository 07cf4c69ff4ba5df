/*
 * Makes a 24-byte triple-DES key from one array or from three separate 8-byte parts.
 */
package com.lordara.provider.crypto.cipher;

import javax.crypto.spec.SecretKeySpec;

/**
 * A triple-DES secret key: three 8-byte DES keys (k1 = k3 for two-key triple DES).
 */
public class DESedeKey extends SecretKeySpec implements com.lordara.cryptox.SecretKey
{
	private static final long serialVersionUID = 1L;

	public DESedeKey(byte[] key) {
		// Only bytes 0 to 23 are used. SecretKeySpec throws IllegalArgumentException for a shorter
		// array.
		super(key, 0, 24, "DESede");
	}

	public DESedeKey(byte[] k1, byte[] k2, byte[] k3) {
		super(concat(k1, k2, k3), "DESede");
	}

	private static byte[] concat(byte[] k1, byte[] k2, byte[] k3) {
		byte[] k = new byte[24];
		// k1 fills bytes 0-7, k2 bytes 8-15 and k3 bytes 16-23. An array shorter than 8 bytes
		// makes arraycopy throw, and extra bytes are ignored.
		System.arraycopy(k1, 0, k, 0, 8);
		System.arraycopy(k2, 0, k, 8, 8);
		System.arraycopy(k3, 0, k, 16, 8);
		return k;
	}
}
