/*
 * Holds static KCDSA helpers. PRNG expands a seed into a right-aligned bit string by hashing the
 * seed with a counter.
 */
package com.lordara.provider.crypto.kcdsa;

import java.security.MessageDigest;

/**
 * Helpers of KCDSA (TTAK.KO-12.0001) parameter and key generation.
 */
public final class KCDSAUtility {

	private KCDSAUtility() {
	}

	/**
	 * The hash-based PRNG of KCDSA: the digests h(seed || count) for count = 0, 1, ... are joined
	 * and the rightmost bits of them fill out, right-aligned; bits above the requested length are
	 * cleared.
	 *
	 * @param seed the seed
	 * @param out  receives the output
	 * @param bits the number of bits wanted
	 * @param md   the hash
	 */
	public static void PRNG(byte[] seed, byte[] out, int bits, MessageDigest md) {
		int nBytes = (bits + 7) / 8;
		int hLen = md.getDigestLength();
		// For bits = 250 with SHA-256: nBytes = 32, one block, and extra = 6, so the top output
		// byte is masked with 0xff >>> 6 = 0x03.
		int blocks = (nBytes + hLen - 1) / hLen;
		byte[] buf = new byte[blocks * hLen];
		for (int i = 0; i < blocks; i++) {
			// Resetting first drops anything the caller left in the digest. The counter then
			// follows the seed as a single byte.
			md.reset();
			md.update(seed);
			md.update((byte) i);
			byte[] h = md.digest();
			System.arraycopy(h, 0, buf, i * hLen, hLen);
		}
		java.util.Arrays.fill(out, (byte) 0);
		int c = Math.min(nBytes, out.length);
		System.arraycopy(buf, buf.length - c, out, out.length - c, c);
		int extra = nBytes * 8 - bits;
		// Masking happens only when out holds all nBytes; a shorter out keeps just the low
		// out.length bytes, unmasked.
		if (extra > 0 && c == nBytes) {
			out[out.length - nBytes] &= (byte) (0xff >>> extra);
		}
	}
}
