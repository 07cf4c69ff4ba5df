/*
 * Generates pseudorandom bytes 20 at a time: each block is G of the current 160-bit XKEY, and XKEY
 * is then advanced by that block. The constructor seeds XKEY from a platform SecureRandom, and
 * setXKey replaces it. Both compute one block at once and keep it as the previous block, which
 * nextBytes then overwrites with each new block.
 */
package com.lordara.provider.crypto.random;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * The random number generator of FIPS 186-2 Appendix 3.1 (b = 160), with G built on the SHA-1
 * compression function (Appendix 3.3): x = G(t, XKEY), XKEY = (1 + XKEY + x) mod 2^160.
 */
public class FIPS186_2Appendix3 {
	private static final BigInteger TWO_160 = BigInteger.ONE.shiftLeft(160);

	private BigInteger xkey;
	private byte[] previous;

	public FIPS186_2Appendix3() {
		byte[] seed = new byte[20];
		new SecureRandom().nextBytes(seed);
		setXKey(seed);
	}

	/** Sets the secret XKEY and computes the first block. */
	public void setXKey(byte[] seed) {
		// The seed is read as an unsigned big-endian number and only its low 160 bits survive, so
		// a seed longer than 20 bytes loses its leading bytes.
		xkey = new BigInteger(1, seed).mod(TWO_160);
		previous = nextBlock();
	}

	/** The last block produced. */
	public byte[] getPreviousBlock() {
		return previous.clone();
	}

	private byte[] nextBlock() {
		byte[] x = g(to20(xkey));
		xkey = BigInteger.ONE.add(xkey).add(new BigInteger(1, x)).mod(TWO_160);
		return x;
	}

	public synchronized void nextBytes(byte[] out) {
		int n = 0;
		while (n < out.length) {
			previous = nextBlock();
			// For 45 bytes the loop copies 20, 20 and then 5 bytes from three blocks, and previous
			// keeps the whole third block.
			int c = Math.min(20, out.length - n);
			System.arraycopy(previous, 0, out, n, c);
			n += c;
		}
	}

	private static byte[] to20(BigInteger v) {
		byte[] r = v.toByteArray();
		byte[] out = new byte[20];
		int c = Math.min(r.length, 20);
		// Right-aligns the magnitude in 20 bytes. It drops the sign byte that toByteArray adds
		// when the top bit is set, and left-pads short values with zeros, so 1 becomes nineteen
		// zero bytes followed by 0x01.
		System.arraycopy(r, r.length - c, out, 20 - c, c);
		return out;
	}

	/** G(t, c): the SHA-1 compression of the initial H with c padded by zeros to 512 bits. */
	private static byte[] g(byte[] c) {
		int[] h = {0x67452301, 0xEFCDAB89, 0x98BADCFE, 0x10325476, 0xC3D2E1F0};
		int[] w = new int[80];
		byte[] block = new byte[64];
		// The other 44 bytes of the block stay zero, and no length padding is added.
		System.arraycopy(c, 0, block, 0, c.length);
		for (int i = 0; i < 16; i++) {
			w[i] = ((block[4 * i] & 0xff) << 24) | ((block[4 * i + 1] & 0xff) << 16)
				| ((block[4 * i + 2] & 0xff) << 8) | (block[4 * i + 3] & 0xff);
		}
		for (int i = 16; i < 80; i++) {
			w[i] = Integer.rotateLeft(w[i - 3] ^ w[i - 8] ^ w[i - 14] ^ w[i - 16], 1);
		}
		int a = h[0], b = h[1], cc = h[2], d = h[3], e = h[4];
		for (int i = 0; i < 80; i++) {
			int f, k;
			if (i < 20) { f = (b & cc) | (~b & d); k = 0x5A827999; }
			else if (i < 40) { f = b ^ cc ^ d; k = 0x6ED9EBA1; }
			else if (i < 60) { f = (b & cc) | (b & d) | (cc & d); k = 0x8F1BBCDC; }
			else { f = b ^ cc ^ d; k = 0xCA62C1D6; }
			int t = Integer.rotateLeft(a, 5) + f + e + k + w[i];
			e = d; d = cc; cc = Integer.rotateLeft(b, 30); b = a; a = t;
		}
		h[0] += a; h[1] += b; h[2] += cc; h[3] += d; h[4] += e;
		byte[] out = new byte[20];
		for (int i = 0; i < 5; i++) {
			out[4 * i] = (byte) (h[i] >>> 24);
			out[4 * i + 1] = (byte) (h[i] >>> 16);
			out[4 * i + 2] = (byte) (h[i] >>> 8);
			out[4 * i + 3] = (byte) h[i];
		}
		return out;
	}
}
