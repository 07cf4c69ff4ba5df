/*
 * Computes a 28-byte SHA-224 digest. Input fills a 64-byte buffer, and each full block becomes the
 * first 16 words of X. processBlock expands these to 64 words and folds them into the eight-word
 * state H. _engineDigest pads with 0x80, zeros and the 64-bit bit length, compresses the final
 * block, outputs only the first seven state words and resets. The digest and array update go
 * through the base class engineUpdate and engineReset rather than the underscore methods.
 */
package com.lordara.provider.crypto.md;

import com.lordara.cryptox.MessageDigest;

public class SHA224 extends MessageDigest {
    /**
     * Message schedule: slots 0 to 15 come from the block and 16 to 63 are filled by processBlock,
     * so all 64 entries are needed.
     */
    public int[] X = new int[64];
    /**
     * Bytes absorbed since reset; count & 63 is the buffer slot.
     */
    public int count;
    public int[] H = new int[8];
    /**
     * One constant per step, indexed by step number in processBlock.
     */
    private static final int[] ROUND_CONSTS =
        new int[]{
                1116352408, 1899447441, -1245643825, -373957723, 961987163, 1508970993, -1841331548, -1424204075,
                -670586216, 310598401, 607225278, 1426881987, 1925078388, -2132889090, -1680079193, -1046744716,
                -459576895, -272742522, 264347078, 604807628, 770255983, 1249150122, 1555081692, 1996064986,
                -1740746414, -1473132947, -1341970488, -1084653625, -958395405, -710438585, 113926993, 338241895,
                666307205, 773529912, 1294757372, 1396182291, 1695183700, 1986661051, -2117940946, -1838011259,
                -1564481375, -1474664885, -1035236496, -949202525, -778901479, -694614492, -200395387, 275423344,
                430227734, 506948616, 659060556, 883997877, 958139571, 1322822218, 1537002063, 1747873779,
                1955562222, 2024104815, -2067236844, -1933114872, -1866530822, -1538233109, -1090935817, -965641998
        };
    private static final int ITERATION = 64;
    public byte[] buffer = new byte[64];

    public SHA224() {
        super("SHA-224");
        engineReset();
    }

    /**
     * Reads four bytes big-endian, masking each so sign extension of negative bytes cannot spill
     * into higher bits.
     */
    private static final int bytesToInt(byte[] msg, int idx) {
        int i = ((msg[idx + 0] << 24) & 0xFF000000 | (msg[idx + 1] << 16) & 0xFF0000 | (msg[idx + 2] << 8) & 0xFF00);
        i |= (msg[idx + 3] << 0) & 0xFF;
        return i;
    }

    @Override
    public byte[] _engineDigest() {
        // The bit length is fixed before padding. The zero loop ends only if each engineUpdate
        // call advances count until count & 63 reaches 56.
        long in = (long) this.count << 3;
        engineUpdate((byte)0x80);
        while (true) {
            if ((this.count & 63) == 56) {
                break;
            }
            engineUpdate((byte)0);
        }
        int i = 0;
        int idx = 0;
        for (i = 0; i < 14; ++i) {
            this.X[i] = bytesToInt(this.buffer, idx);
            idx += 4;
        }
        // High and low halves of the 64-bit length; the int cast keeps the low 32 bits.
        this.X[14] = (int)((in >>> 32) & 0xFFFFFFFF);
        this.X[15] = (int)((in >>> 0) & 0xFFFFFFFF);
        processBlock(this.H, this.X);
        // Seven words of four bytes: H[7] takes part in compression but is left out of the output.
        int IDX = 28;
        byte[] digestBits = new byte[IDX];
        intToBytes(digestBits, 0, this.H[0]);
        intToBytes(digestBits, 4, this.H[1]);
        intToBytes(digestBits, 8, this.H[2]);
        intToBytes(digestBits, 12, this.H[3]);
        intToBytes(digestBits, 16, this.H[4]);
        intToBytes(digestBits, 20, this.H[5]);
        intToBytes(digestBits, 24, this.H[6]);
        engineReset();
        return digestBits;
    }

    private static final void intToBytes(byte[] ba, int offset, int value) {
        // MSB -> LSB로 저장
        ba[offset + 0] = (byte)((value >>> 24) & 0xFF);
        ba[offset + 1] = (byte)((value >>> 16) & 0xFF);
        ba[offset + 2] = (byte)((value >>> 8) & 0xFF);
        ba[offset + 3] = (byte)((value >>> 0) & 0xFF);
    }

    @Override
    public void _engineReset() {
        // Starting state for this variant; all eight words are compressed even though only seven
        // are output.
        this.H[0] = -1056596264;
        this.H[1] = 914150663;
        this.H[2] = 812702999;
        this.H[3] = -150054599;
        this.H[4] = -4191439;
        this.H[5] = 1750603025;
        this.H[6] = 1694076839;
        this.H[7] = -1090891868;
        this.count = 0;
    }

    @Override
    public void _engineUpdate(byte b) {
        // The byte at block offset 63 triggers conversion of the buffer to X[0..15] and one
        // compression before count advances.
        this.buffer[this.count & 63] = b;
        if ((this.count & 63) == 63) {
            for (int i = 0; i < 16; ++i) {
                this.X[i] = bytesToInt(this.buffer, i * 4);
            }
            processBlock(this.H, this.X);
        }
        ++(this.count);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Builds a new instance, then copies state, schedule, count and buffer into it, so the
        // copy shares no arrays with this one.
        SHA224 tmp = new SHA224();
        System.arraycopy(this.H, 0, tmp.H, 0, H.length);
        System.arraycopy(this.X, 0, tmp.X, 0, X.length);
        tmp.count = this.count;
        System.arraycopy(this.buffer, 0, tmp.buffer, 0, this.buffer.length);
        return tmp;
    }

    /**
     * Expands X in place first, overwriting X[16..63] on every call. Then 64 steps shift the
     * working words down and recompute a and e from T1 and T2.
     */
    public final void processBlock(int[] hash, int[] X) {
        // 64개 매시지 블럭
        for (int t = 16; t < 64; ++t) {
            // At t = 16 this mixes X[14], X[9], X[1] and X[0].
            X[t] = ((delta1(X[t - 2]) + X[t - 7] + delta0(X[t - 15]) + X[t - 16]));
        }

        // working variables set to initial hash value
        int a = hash[0];
        int b = hash[1];
        int c = hash[2];
        int d = hash[3];
        int e = hash[4];
        int f = hash[5];
        int g = hash[6];
        int h = hash[7];

        // 64 runs
        for (int i = 0; i < ITERATION; ++i) {
            int T1 = h + sigma1(e) + ch(e, f, g) + ROUND_CONSTS[i] + X[i];
            int T2 = sigma0(a) + maj(a, b, c);
            h = g;
            g = f;
            f = e;
            e = d + T1;
            d = c;
            c = b;
            b = a;
            a = T1 + T2;
        }

        // computes the next hash value
        hash[0] += a;
        hash[1] += b;
        hash[2] += c;
        hash[3] += d;
        hash[4] += e;
        hash[5] += f;
        hash[6] += g;
        hash[7] += h;
    }

    /**
     * Logical right shift that fills with zeros.
     */
    private static int R(int x, int n) {
        return x >>> n;
    }

    /**
     * Rotates right by n, for n from 1 to 31.
     */
    private static int S(int x, int n) {
        return ((x << (32 - n)) | (x >>> n));
    }

    private static int ch(int x, int y, int z) {
        return ((x & y) ^ ((~x) & z));
    }

    private static int maj(int x, int y, int z) {
        return ((x & y) ^ (x & z) ^ (y & z));
    }

    /**
     * Applied to a in each step, as sigma1 is to e. delta0 and delta1 mix schedule words and end
     * with a plain shift rather than a rotation.
     */
    private static int sigma0(int x) {
        return (S(x, 2) ^ S(x, 13) ^ S(x, 22));
    }

    private static int sigma1(int x) {
        return (S(x, 6) ^ S(x, 11) ^ S(x, 25));
    }

    private static int delta0(int x) {
        return (S(x, 7) ^ S(x, 18) ^ R(x, 3));
    }

    private static int delta1(int x) {
        return (S(x, 17) ^ S(x, 19) ^ R(x, 10));
    }

    @Override
    public void _engineUpdate(byte[] in, int inOff, int len) {
        int i;
        // Bytes go in one at a time until a single slot is left, so the next byte fills the block
        // and count returns to a multiple of 64.
        while (!((this.count & 63) == 63) && len > 0) {
            engineUpdate(in[inOff]);
            --len;
            ++inOff;
        }
        if (len == 0) {
            return;
        }
        engineUpdate(in[inOff++]);
        --len;
        // Strictly greater than 64, so exactly 64 remaining bytes take the byte loop below. count
        // is raised by hand because the buffer is bypassed.
        while (len > 64) {
            i = 0;
            while (i < 16) {
                this.X[i] = bytesToInt(in, inOff);
                ++i;
                inOff += 4;
            }
            this.count += 64;
            len -= 64;
            processBlock(this.H, this.X);
        }
        // Tail bytes, at most 64, go through engineUpdate and stay buffered unless they fill a
        // block.
        for (i = 0; !(i == len); ++i) {
            engineUpdate(in[i + inOff]);
        }
    }

    @Override
    public int _engineGetDigestLength() {
        return 28;
    }
}
