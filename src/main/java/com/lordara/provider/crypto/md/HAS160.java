/*
 * Computes a 160-bit message digest with a five-word chaining state, buffering input bytes until
 * 64 form a block and then running a four-round, 80-step compression over them. Single-byte and
 * array updates both feed the shared buffer, the word array X and the byte count, and whole
 * aligned blocks from an array skip the buffer. The digest call pads the stream, appends the bit
 * length, compresses the last block, writes H out as little-endian bytes and then resets, so the
 * object can be reused straight away.
 */
package com.lordara.provider.crypto.md;

import com.lordara.cryptox.MessageDigest;

public class HAS160 extends MessageDigest {

	/**
	 * Holds the partial block, indexed by count modulo 64; stale bytes left after a reset are
	 * always overwritten before they are read again.
	 */
	private byte[] buffer = new byte[64];
	/**
	 * Sixteen message words plus four derived words in slots 16 to 19; processBlock zeroes all
	 * twenty after each block.
	 */
	public int[] X = new int[20];
	public int[] H = new int[5];
	/**
	 * Total bytes fed so far; the digest reads it as unsigned, so lengths up to 2^32 - 1 bytes
	 * give a correct bit count.
	 */
	public int count;

	public static final int A0 = 0x67452301;
	public static final int B0 = (int) 0xefcdab89L;
	public static final int C0 = (int) 0x98badcfeL;
	public static final int D0 = 0x10325476;
	public static final int E0 = (int) 0xc3d2e1f0L;

	public static final int K0 = 0x00000000;
	public static final int K1 = 0x5a827999;
	public static final int K2 = 0x6ed9eba1;
	public static final int K3 = (int) 0x8f1bbcdcL;

	public static final int S11 = 11, S12 = 7, S13 = 15, S14 = 6;
	public static final int S15 = 13, S16 = 8, S17 = 14, S18 = 7;
	public static final int S19 = 12, S110 = 9, S111 = 11, S112 = 8;
	public static final int S113 = 15, S114 = 6, S115 = 12, S116 = 9;
	public static final int S117 = 14, S118 = 5, S119 = 13, S10 = 5;

	public static final int S21 = 10, S22 = 17, S23 = 25, S24 = 30;

	public HAS160() {
		super("HAS160");
		// Loads the initial chaining values and zeroes the count, so no separate initialization
		// call is needed.
		_engineReset();
	}

	/**
	 * Shift counts used here are always between 5 and 30, so neither shift reaches 32.
	 */
	public static final int rotateLeft(int value, int shift) {
		return (value << shift) | (value >>> (32 - shift));
	}

	/**
	 * Selects bits of c where b is 1 and bits of d where b is 0; XOR works here because the two
	 * masked terms never share a set bit.
	 */
	public static final int FF0(int a, int b, int c, int d, int e, int k, int now_x, int sht) {
		return rotateLeft(a, sht) + ((b & c) ^ ((~b) & d)) + e + now_x + k;
	}

	public static final int FF1(int a, int b, int c, int d, int e, int k, int now_x, int sht) {
		return rotateLeft(a, sht) + (b ^ c ^ d) + e + now_x + k;
	}

	public static final int FF2(int a, int b, int c, int d, int e, int k, int now_x, int sht) {
		return rotateLeft(a, sht) + ((b | (~d)) ^ c) + e + now_x + k;
	}

	/**
	 * Little-endian read; each byte is masked after shifting because Java sign-extends bytes, so
	 * bytes 01 02 03 04 give 0x04030201.
	 */
	private final int bytesToInt(byte[] in, int inOff) {
		int value = ((in[(inOff + 0)] << 0) & 0xff) | ((in[(inOff + 1)] << 8) & 0xff00)
				| ((in[(inOff + 2)] << 16) & 0xff0000) | ((in[(inOff + 3)] << 24) & 0xff000000);

		return value;
	}

	private final void intToBytes(byte[] out, int outOff, int value) {
		out[(outOff + 0)] = (byte) ((value >>> 0) & 0xff);
		out[(outOff + 1)] = (byte) ((value >>> 8) & 0xff);
		out[(outOff + 2)] = (byte) ((value >>> 16) & 0xff);
		out[(outOff + 3)] = (byte) ((value >>> 24) & 0xff);
	}

	/**
	 * Requires h with five words and m with at least twenty, the first sixteen holding the block;
	 * h is updated in place by adding the round output to its previous value.
	 */
	public static void processBlock(int[] h, int[] m) {
		int h0 = h[0];
		int h1 = h[1];
		int h2 = h[2];
		int h3 = h[3];
		int h4 = h[4];

		// Words 16..19 are XOR combinations of the block words, rebuilt for every round.
		// Each step writes the new value into the register that held E and rotates the old B.
		m[16] = m[0] ^ m[1] ^ m[2] ^ m[3];
		m[17] = m[4] ^ m[5] ^ m[6] ^ m[7];
		m[18] = m[8] ^ m[9] ^ m[10] ^ m[11];
		m[19] = m[12] ^ m[13] ^ m[14] ^ m[15];

		// Round one uses the choose function with K0 and rotates the old B by 10 in each step.
		h4 = FF0(h0, h1, h2, h3, h4, K0, m[18], S10);
		h1 = rotateLeft(h1, S21);
		h3 = FF0(h4, h0, h1, h2, h3, K0, m[0], S11);
		h0 = rotateLeft(h0, S21);
		h2 = FF0(h3, h4, h0, h1, h2, K0, m[1], S12);
		h4 = rotateLeft(h4, S21);
		h1 = FF0(h2, h3, h4, h0, h1, K0, m[2], S13);
		h3 = rotateLeft(h3, S21);
		h0 = FF0(h1, h2, h3, h4, h0, K0, m[3], S14);
		h2 = rotateLeft(h2, S21);
		h4 = FF0(h0, h1, h2, h3, h4, K0, m[19], S15);
		h1 = rotateLeft(h1, S21);
		h3 = FF0(h4, h0, h1, h2, h3, K0, m[4], S16);
		h0 = rotateLeft(h0, S21);
		h2 = FF0(h3, h4, h0, h1, h2, K0, m[5], S17);
		h4 = rotateLeft(h4, S21);
		h1 = FF0(h2, h3, h4, h0, h1, K0, m[6], S18);
		h3 = rotateLeft(h3, S21);
		h0 = FF0(h1, h2, h3, h4, h0, K0, m[7], S19);
		h2 = rotateLeft(h2, S21);
		h4 = FF0(h0, h1, h2, h3, h4, K0, m[16], S110);
		h1 = rotateLeft(h1, S21);
		h3 = FF0(h4, h0, h1, h2, h3, K0, m[8], S111);
		h0 = rotateLeft(h0, S21);
		h2 = FF0(h3, h4, h0, h1, h2, K0, m[9], S112);
		h4 = rotateLeft(h4, S21);
		h1 = FF0(h2, h3, h4, h0, h1, K0, m[10], S113);
		h3 = rotateLeft(h3, S21);
		h0 = FF0(h1, h2, h3, h4, h0, K0, m[11], S114);
		h2 = rotateLeft(h2, S21);
		h4 = FF0(h0, h1, h2, h3, h4, K0, m[17], S115);
		h1 = rotateLeft(h1, S21);
		h3 = FF0(h4, h0, h1, h2, h3, K0, m[12], S116);
		h0 = rotateLeft(h0, S21);
		h2 = FF0(h3, h4, h0, h1, h2, K0, m[13], S117);
		h4 = rotateLeft(h4, S21);
		h1 = FF0(h2, h3, h4, h0, h1, K0, m[14], S118);
		h3 = rotateLeft(h3, S21);
		h0 = FF0(h1, h2, h3, h4, h0, K0, m[15], S119);
		h2 = rotateLeft(h2, S21);

		int T = m[3];

		m[16] = m[6] ^ T ^ m[9] ^ m[12];
		m[17] = m[15] ^ m[2] ^ m[5] ^ m[8];
		m[18] = m[11] ^ m[14] ^ m[1] ^ m[4];
		m[19] = m[7] ^ m[10] ^ m[13] ^ m[0];

		// Round two uses the parity function with K1, a rotation of 17 and a word order that steps
		// the index by 3 modulo 16.
		h4 = FF1(h0, h1, h2, h3, h4, K1, m[18], S10);
		h1 = rotateLeft(h1, S22);
		h3 = FF1(h4, h0, h1, h2, h3, K1, m[3], S11);
		h0 = rotateLeft(h0, S22);
		h2 = FF1(h3, h4, h0, h1, h2, K1, m[6], S12);
		h4 = rotateLeft(h4, S22);
		h1 = FF1(h2, h3, h4, h0, h1, K1, m[9], S13);
		h3 = rotateLeft(h3, S22);
		h0 = FF1(h1, h2, h3, h4, h0, K1, m[12], S14);
		h2 = rotateLeft(h2, S22);
		h4 = FF1(h0, h1, h2, h3, h4, K1, m[19], S15);
		h1 = rotateLeft(h1, S22);
		h3 = FF1(h4, h0, h1, h2, h3, K1, m[15], S16);
		h0 = rotateLeft(h0, S22);
		h2 = FF1(h3, h4, h0, h1, h2, K1, m[2], S17);
		h4 = rotateLeft(h4, S22);
		h1 = FF1(h2, h3, h4, h0, h1, K1, m[5], S18);
		h3 = rotateLeft(h3, S22);
		h0 = FF1(h1, h2, h3, h4, h0, K1, m[8], S19);
		h2 = rotateLeft(h2, S22);
		h4 = FF1(h0, h1, h2, h3, h4, K1, m[16], S110);
		h1 = rotateLeft(h1, S22);
		h3 = FF1(h4, h0, h1, h2, h3, K1, m[11], S111);
		h0 = rotateLeft(h0, S22);
		h2 = FF1(h3, h4, h0, h1, h2, K1, m[14], S112);
		h4 = rotateLeft(h4, S22);
		h1 = FF1(h2, h3, h4, h0, h1, K1, m[1], S113);
		h3 = rotateLeft(h3, S22);
		h0 = FF1(h1, h2, h3, h4, h0, K1, m[4], S114);
		h2 = rotateLeft(h2, S22);
		h4 = FF1(h0, h1, h2, h3, h4, K1, m[17], S115);
		h1 = rotateLeft(h1, S22);
		h3 = FF1(h4, h0, h1, h2, h3, K1, m[7], S116);
		h0 = rotateLeft(h0, S22);
		h2 = FF1(h3, h4, h0, h1, h2, K1, m[10], S117);
		h4 = rotateLeft(h4, S22);
		h1 = FF1(h2, h3, h4, h0, h1, K1, m[13], S118);
		h3 = rotateLeft(h3, S22);
		h0 = FF1(h1, h2, h3, h4, h0, K1, m[0], S119);
		h2 = rotateLeft(h2, S22);

		m[16] = m[12] ^ m[5] ^ m[14] ^ m[7];
		m[17] = m[0] ^ m[9] ^ m[2] ^ m[11];
		m[18] = m[4] ^ m[13] ^ m[6] ^ m[15];
		m[19] = m[8] ^ m[1] ^ m[10] ^ m[3];

		// Round three uses (b | ~d) ^ c with K2, a rotation of 25 and an index step of 7.
		h4 = FF2(h0, h1, h2, h3, h4, K2, m[18], S10);
		h1 = rotateLeft(h1, S23);
		h3 = FF2(h4, h0, h1, h2, h3, K2, m[12], S11);
		h0 = rotateLeft(h0, S23);
		h2 = FF2(h3, h4, h0, h1, h2, K2, m[5], S12);
		h4 = rotateLeft(h4, S23);
		h1 = FF2(h2, h3, h4, h0, h1, K2, m[14], S13);
		h3 = rotateLeft(h3, S23);
		h0 = FF2(h1, h2, h3, h4, h0, K2, m[7], S14);
		h2 = rotateLeft(h2, S23);
		h4 = FF2(h0, h1, h2, h3, h4, K2, m[19], S15);
		h1 = rotateLeft(h1, S23);
		h3 = FF2(h4, h0, h1, h2, h3, K2, m[0], S16);
		h0 = rotateLeft(h0, S23);
		h2 = FF2(h3, h4, h0, h1, h2, K2, m[9], S17);
		h4 = rotateLeft(h4, S23);
		h1 = FF2(h2, h3, h4, h0, h1, K2, m[2], S18);
		h3 = rotateLeft(h3, S23);
		h0 = FF2(h1, h2, h3, h4, h0, K2, m[11], S19);
		h2 = rotateLeft(h2, S23);
		h4 = FF2(h0, h1, h2, h3, h4, K2, m[16], S110);
		h1 = rotateLeft(h1, S23);
		h3 = FF2(h4, h0, h1, h2, h3, K2, m[4], S111);
		h0 = rotateLeft(h0, S23);
		h2 = FF2(h3, h4, h0, h1, h2, K2, m[13], S112);
		h4 = rotateLeft(h4, S23);
		h1 = FF2(h2, h3, h4, h0, h1, K2, m[6], S113);
		h3 = rotateLeft(h3, S23);
		h0 = FF2(h1, h2, h3, h4, h0, K2, m[15], S114);
		h2 = rotateLeft(h2, S23);
		h4 = FF2(h0, h1, h2, h3, h4, K2, m[17], S115);
		h1 = rotateLeft(h1, S23);
		h3 = FF2(h4, h0, h1, h2, h3, K2, m[8], S116);
		h0 = rotateLeft(h0, S23);
		h2 = FF2(h3, h4, h0, h1, h2, K2, m[1], S117);
		h4 = rotateLeft(h4, S23);
		h1 = FF2(h2, h3, h4, h0, h1, K2, m[10], S118);
		h3 = rotateLeft(h3, S23);
		h0 = FF2(h1, h2, h3, h4, h0, K2, m[3], S119);
		h2 = rotateLeft(h2, S23);

		T = m[3];

		m[16] = m[7] ^ m[2] ^ m[13] ^ m[8];
		m[17] = m[14] ^ T ^ m[9] ^ m[4];
		m[18] = m[10] ^ m[5] ^ m[0] ^ m[15];
		m[19] = m[6] ^ m[1] ^ m[12] ^ m[11];

		// Round four reuses the parity function, but with K3 and a rotation of 30.
		h4 = FF1(h0, h1, h2, h3, h4, K3, m[18], S10);
		h1 = rotateLeft(h1, S24);
		h3 = FF1(h4, h0, h1, h2, h3, K3, m[7], S11);
		h0 = rotateLeft(h0, S24);
		h2 = FF1(h3, h4, h0, h1, h2, K3, m[2], S12);
		h4 = rotateLeft(h4, S24);
		h1 = FF1(h2, h3, h4, h0, h1, K3, m[13], S13);
		h3 = rotateLeft(h3, S24);
		h0 = FF1(h1, h2, h3, h4, h0, K3, m[8], S14);
		h2 = rotateLeft(h2, S24);
		h4 = FF1(h0, h1, h2, h3, h4, K3, m[19], S15);
		h1 = rotateLeft(h1, S24);
		h3 = FF1(h4, h0, h1, h2, h3, K3, m[3], S16);
		h0 = rotateLeft(h0, S24);
		h2 = FF1(h3, h4, h0, h1, h2, K3, m[14], S17);
		h4 = rotateLeft(h4, S24);
		h1 = FF1(h2, h3, h4, h0, h1, K3, m[9], S18);
		h3 = rotateLeft(h3, S24);
		h0 = FF1(h1, h2, h3, h4, h0, K3, m[4], S19);
		h2 = rotateLeft(h2, S24);
		h4 = FF1(h0, h1, h2, h3, h4, K3, m[16], S110);
		h1 = rotateLeft(h1, S24);
		h3 = FF1(h4, h0, h1, h2, h3, K3, m[15], S111);
		h0 = rotateLeft(h0, S24);
		h2 = FF1(h3, h4, h0, h1, h2, K3, m[10], S112);
		h4 = rotateLeft(h4, S24);
		h1 = FF1(h2, h3, h4, h0, h1, K3, m[5], S113);
		h3 = rotateLeft(h3, S24);
		h0 = FF1(h1, h2, h3, h4, h0, K3, m[0], S114);
		h2 = rotateLeft(h2, S24);
		h4 = FF1(h0, h1, h2, h3, h4, K3, m[17], S115);
		h1 = rotateLeft(h1, S24);
		h3 = FF1(h4, h0, h1, h2, h3, K3, m[11], S116);
		h0 = rotateLeft(h0, S24);
		h2 = FF1(h3, h4, h0, h1, h2, K3, m[6], S117);
		h4 = rotateLeft(h4, S24);
		h1 = FF1(h2, h3, h4, h0, h1, K3, m[1], S118);
		h3 = rotateLeft(h3, S24);
		h0 = FF1(h1, h2, h3, h4, h0, K3, m[12], S119);
		h2 = rotateLeft(h2, S24);

		h[0] += h0;
		h[1] += h1;
		h[2] += h2;
		h[3] += h3;
		h[4] += h4;

		// Clearing m keeps no message words in X between blocks; the callers refill slots 0 to 15
		// before each call.
		for (int i = 0; i < m.length; i++) {
			m[i] = 0;
		}
	}

	@Override
	public synchronized byte[] _engineDigest() {
		// Captured before padding so the appended length counts only caller data; for example, 3
		// bytes give 24.
		long bitCount = (this.count & 0xFFFFFFFFL) << 3;

		// The 0x80 marker is followed by zeros until the block position is 56; if the marker lands
		// at 56 or later, the zeros run through position 63, which compresses that block, and then
		// continue in the next one. For 3 bytes, the marker goes in at position 3 and 52 zeros
		// follow.
		_engineUpdate((byte) -128);

		while ((this.count & 0x3F) != 56) {
			_engineUpdate((byte) 0);
		}

		for (int i = 0; i < 14; i++) {
			this.X[i] = bytesToInt(this.buffer, i * 4);
		}

		// The bit length fills words 14 and 15, low half first, completing the final 64-byte
		// block.
		this.X[14] = (int) (bitCount & 0xFFFFFFFFFFFFFFFFL);
		this.X[15] = (int) (bitCount >>> 32 & 0xFFFFFFFFFFFFFFFFL);

		processBlock(this.H, this.X);

		byte[] out = new byte[20];

		intToBytes(out, 0, this.H[0]);
		intToBytes(out, 4, this.H[1]);
		intToBytes(out, 8, this.H[2]);
		intToBytes(out, 12, this.H[3]);
		intToBytes(out, 16, this.H[4]);

		// Resetting after output means a later update starts a new message.
		_engineReset();

		return out;
	}

	@Override
	public void _engineReset() {
		this.H[0] = 0x67452301;
		this.H[1] = 0xEFCDAB89;
		this.H[2] = 0x98BADCFE;
		this.H[3] = 0x10325476;
		this.H[4] = 0xC3D2E1F0;

		this.count = 0;
	}

	@Override
	public synchronized void _engineUpdate(byte input) {
		// The byte is stored before the position check, so the block is complete when the 64th
		// byte arrives.
		this.buffer[(this.count & 0x3F)] = input;

		if ((this.count & 0x3F) == 63) {
			for (int i = 0; i < 16; i++) {
				this.X[i] = bytesToInt(this.buffer, i * 4);
			}
			processBlock(this.H, this.X);
		}

		this.count += 1;
	}

	@Override
	public synchronized void _engineUpdate(byte[] inBytes, int inOff, int length) {
		// Feeds bytes singly until the next byte will close the current block, so the buffer is
		// empty when bulk processing starts.
		while ((this.count & 0x3F) != 63 && length > 0) {
			_engineUpdate(inBytes[inOff]);
			length--;
			inOff++;
		}

		if (length == 0) {
			return;
		}

		// This byte fills position 63 and triggers compression, leaving the buffer aligned at
		// position 0.
		_engineUpdate(inBytes[inOff]);
		length--;
		inOff++;

		// Strictly greater than 64, so a remainder of exactly 64 goes byte by byte and is
		// compressed through the single-byte path. For count 60 and length 200: 3 single bytes, 1
		// byte that closes the block, three direct blocks and then 4 buffered bytes, giving count
		// 260.
		while (length > 64) {
			for (int i = 0; i < 16; i++) {
				this.X[i] = bytesToInt(inBytes, inOff);
				inOff += 4;
			}

			// Whole blocks bypass the buffer, so count must be advanced here to keep the final bit
			// length right.
			this.count += 64;
			length -= 64;

			processBlock(this.H, this.X);
		}

		for (int i = 0; i != length; i++) {
			_engineUpdate(inBytes[(inOff + i)]);
		}
	}

	@Override
	public int _engineGetDigestLength() {
		// Five 32-bit state words written out as bytes.
		return 20;
	}
}
