/*
 * Computes a 20-byte SHA-1 digest as a stream. Input bytes collect in a 64-byte buffer. Each time
 * a block fills, it becomes sixteen big-endian words in X, which processBlock folds into the
 * five-word chaining state H. Once the buffer is empty, the array form of _engineUpdate reads
 * whole 64-byte blocks straight from the input. Both _engineDigest forms append 0x80, zero padding
 * and the 64-bit bit count, compress the last block, write H out big-endian and then reset, so the
 * instance can be reused at once.
 */
package com.lordara.provider.crypto.md;

import com.lordara.cryptox.MessageDigest;

import java.security.DigestException;

public class SHA1 extends MessageDigest {
    private static final int mask = 15;
    /**
     * Bytes of the block in progress; the next byte goes to slot count & 63.
     */
    private byte[] buffer = new byte[64];
    public int[] X = new int[16];
    /**
     * Total bytes absorbed since the last reset. Its low six bits give the position inside the
     * current block, and the digest turns it into the bit length.
     */
    public int count;
    /**
     * Chaining state, updated in place by each processBlock call and reloaded by _engineReset with
     * the same values as A0 to E0.
     */
    public int[] H = new int[5];
    public static final int A0 = 1732584193;
    public static final int B0 = -271733879;
    public static final int C0 = -1732584194;
    public static final int D0 = 271733878;
    public static final int E0 = -1009589776;

    /**
     * One constant per 20-step stage; processBlock writes these same values inline.
     */
    public static final int K0 = 1518500249;
    public static final int K1 = 1859775393;
    public static final int K2 = -1894007588;
    public static final int K3 = -899497514;

    public SHA1() {
        super("SHA1");
        _engineReset();
    }

    /**
     * Big-endian read of four bytes. Each shifted byte is masked because Java sign-extends bytes:
     * a last byte of -1 would set all 32 bits, but & 255 keeps only the low eight.
     */
    private static final int bytesToInt(byte[] msg, int idx) {
        int value = (msg[idx + 0] << 24 & -16777216 | msg[idx + 1] << 16 & 16711680 | msg[idx + 2] << 8 & 0xFF00);
        value |= msg[idx + 3] << 0 & 255;
        return value;
    }

    private static final void intToBytes(byte[] ba, int offset, int value) {
        ba[offset + 0] = (byte)(value >>> 24 & 255);
        ba[offset + 1] = (byte)(value >>> 16 & 255);
        ba[offset + 2] = (byte)(value >>> 8 & 255);
        ba[offset + 3] = (byte)(value >>> 0 & 255);
    }

    @Override
    public byte[] _engineDigest() {
        // Taken before padding so only message bytes are counted; for example, 3 bytes give 24
        // bits.
        long bitLength = (long)this.count << 3;
        // The marker goes through the normal byte path, so if it fills a block, that block is
        // compressed there.
        _engineUpdate((byte)-128);

        // pad with zeros until 8 bytes are left for the length
        while ((this.count & 63) != 56) {
            _engineUpdate((byte)0);
        }

        // Example: for an empty message the marker lands at buffer[0] and 55 zeros bring count to
        // 56. With 56 bytes already buffered, the padding runs through one whole block to count
        // 120, so a second block carries the length. Only 56 buffer bytes are loaded, because
        // words 14 and 15 hold the length, high word first.
        for (int i = 0; i < 14; ++i) {
            this.X[i] = bytesToInt(this.buffer, i * 4);
        }

        this.X[14] = (int)(bitLength >>> 32 & -1L);
        this.X[15] = (int)(bitLength & -1L);
        processBlock(this.H, this.X);
        byte[] digest = new byte[20];
        intToBytes(digest, 0, this.H[0]);
        intToBytes(digest, 4, this.H[1]);
        intToBytes(digest, 8, this.H[2]);
        intToBytes(digest, 12, this.H[3]);
        intToBytes(digest, 16, this.H[4]);
        // Resetting here means the next update starts a new message.
        _engineReset();
        return digest;
    }

    @Override
    public void _engineReset() {
        this.H[0] = 1732584193;
        this.H[1] = -271733879;
        this.H[2] = -1732584194;
        this.H[3] = 271733878;
        this.H[4] = -1009589776;
        this.count = 0;
    }

    @Override
    public void _engineUpdate(byte b) {
        // Store first, then test the position. The byte at offset 63 completes the block, which is
        // converted and compressed before count moves into the next block.
        this.buffer[this.count & 63] = b;
        if ((this.count & 63) == 63) {
            for(int i = 0; i < 16; ++i) {
                this.X[i] = bytesToInt(this.buffer, i * 4);
            }

            processBlock(this.H, this.X);
        }

        ++this.count;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // A fresh instance receives element-by-element copies of every state array, so the clone
        // and this object advance independently.
        SHA1 copy = new SHA1();
        System.arraycopy(this.H, 0, copy.H, 0, this.H.length);
        System.arraycopy(this.X, 0, copy.X, 0, this.X.length);
        copy.count = this.count;
        System.arraycopy(this.buffer, 0, copy.buffer, 0, this.buffer.length);
        return copy;
    }

    /**
     * Bitwise choose: where x is 1 take the bit of y, otherwise the bit of z.
     */
    public static final int FF0(int x, int y, int z) {
        return y & x | ~x & z;
    }

    public static final int FF1(int x, int y, int z) {
        return x ^ y ^ z;
    }

    /**
     * Bitwise majority: each result bit is set when at least two of the inputs have it set.
     */
    public static final int FF2(int x, int y, int z) {
        return x & y | x & z | y & z;
    }

    /**
     * Circular left shift for n from 1 to 31; the step loops use 30 for b, and 1 for schedule
     * words.
     */
    public static final int rotateLeft(int x, int n) {
        return x << n | x >>> 32 - n;
    }

    /**
     * Runs 80 steps on one block. block serves as a rolling 16-word schedule and is overwritten in
     * place, so X must be reloaded before every call. Each step shifts the five working words
     * down, puts the new sum in a and the rotated b in c, and the totals are added into hash at
     * the end.
     */
    public final void processBlock(int[] hash, int[] block) {
        int a = hash[0];
        int b = hash[1];
        int c = hash[2];
        int d = hash[3];
        int e = hash[4];

        int t = 0;
        while (t < 16) {
            int temp = block[t & 15] + ((b & c | ~b & d) + 1518500249 + (a << 5 | a >>> 27) + e);
            t++;
            int rotatedB = rotateLeft(b, 30);
            b = a;
            a = temp;
            e = d;
            d = c;
            c = rotatedB;
        }

        // From step 16 on, slot t & 15 is replaced by the XOR of the words 3, 8, 14 and 16 steps
        // back, rotated by one; at t = 16, s = 0 mixes slots 13, 8, 2 and 0.
        while (t < 20) {
            int s = t & 15;
            block[s] = rotateLeft(block[s + 13 & 15] ^ block[s + 8 & 15] ^ block[s + 2 & 15] ^ block[s], 1);
            int temp = (b & c | ~b & d) + 1518500249 + (a << 5 | a >>> 27) + e + block[s];
            t++;
            int rotatedB = rotateLeft(b, 30);
            b = a;
            a = temp;
            e = d;
            d = c;
            c = rotatedB;
        }

        // The later stages differ only in mixing function and constant: parity for steps 20 to 39,
        // majority for 40 to 59, and parity again for 60 to 79.
        while (t < 40) {
            int s = t & 15;
            block[s] = rotateLeft(block[s + 13 & 15] ^ block[s + 8 & 15] ^ block[s + 2 & 15] ^ block[s], 1);
            int temp = (b ^ c ^ d) + 1859775393 + (a << 5 | a >>> 27) + e + block[s];
            t++;
            int rotatedB = rotateLeft(b, 30);
            b = a;
            a = temp;
            e = d;
            d = c;
            c = rotatedB;
        }

        while (t < 60) {
            int s = t & 15;
            block[s] = rotateLeft(block[s + 13 & 15] ^ block[s + 8 & 15] ^ block[s + 2 & 15] ^ block[s], 1);
            int temp = (b & c | b & d | c & d) + -1894007588 + (a << 5 | a >>> 27) + e + block[s];
            t++;
            int rotatedB = rotateLeft(b, 30);
            b = a;
            a = temp;
            e = d;
            d = c;
            c = rotatedB;
        }

        while (t < 80) {
            int s = t & 15;
            block[s] = rotateLeft(block[s + 13 & 15] ^ block[s + 8 & 15] ^ block[s + 2 & 15] ^ block[s], 1);
            int temp = (b ^ c ^ d) + -899497514 + (a << 5 | a >>> 27) + e + block[s];
            t++;
            int rotatedB = rotateLeft(b, 30);
            b = a;
            a = temp;
            e = d;
            d = c;
            c = rotatedB;
        }

        // Adding the working words into the incoming state gives the new chaining value.
        hash[0] += a;
        hash[1] += b;
        hash[2] += c;
        hash[3] += d;
        hash[4] += e;
    }

    @Override
    public void _engineUpdate(byte[] in, int inOff, int len) {
        // Single bytes are fed until the buffer is one byte short of full, so the next byte closes
        // a block and leaves count a multiple of 64.
        while ((this.count & 63) != 63 && len > 0) {
            _engineUpdate(in[inOff]);
            --len;
            ++inOff;
        }
        if (len == 0) {
            return;
        }

        // This byte completes the block, leaving the buffer empty so the loop below can bypass it.
        _engineUpdate(in[inOff++]);
        --len;

        // whole blocks are read straight from the input
        while(len > 64) {
            for(int i = 0; i < 16; ++i) {
                this.X[i] = bytesToInt(in, inOff);
                inOff += 4;
            }

            // count still advances by 64 even though buffer is bypassed, so the final bit length
            // and the buffer position stay correct.
            this.count += 64;
            len -= 64;
            processBlock(this.H, this.X);
        }

        // At most 64 bytes remain and go through the byte path. With exactly 64 left, the direct
        // loop stops and the last byte here completes the block. For example, 70 bytes after the
        // aligning byte give one direct block and 6 buffered bytes.
        for(int i = 0; i != len; ++i) {
            _engineUpdate(in[i + inOff]);
        }

    }

    @Override
    public int _engineDigest(byte[] out, int offset, int len) throws DigestException {
        // The size check comes before any padding, so a short output buffer throws without
        // changing the running state.
        if (len >= 20 && out.length - offset >= 20) {
            long bitLength = (long)this.count << 3;
            _engineUpdate((byte)-128);

            while ((this.count & 63) != 56) {
                _engineUpdate((byte)0);
            }

            for (int i = 0; i < 14; ++i) {
                this.X[i] = bytesToInt(this.buffer, i * 4);
            }

            this.X[14] = (int)(bitLength >>> 32 & -1L);
            this.X[15] = (int)(bitLength & -1L);
            processBlock(this.H, this.X);
            intToBytes(out, offset, this.H[0]);
            intToBytes(out, offset + 4, this.H[1]);
            intToBytes(out, offset + 8, this.H[2]);
            intToBytes(out, offset + 12, this.H[3]);
            intToBytes(out, offset + 16, this.H[4]);
            _engineReset();
            // Number of bytes written at offset.
            return 20;
        } else {
            throw new DigestException("Not enough buffer to hold digest");
        }
    }

    @Override
    public int _engineGetDigestLength() {
        return 20;
    }
}
