/*
 * Computes a 64-bit hash of a whole byte array, picking a mixing path by length: 0 to 16 bytes, 17
 * to 32, 33 to 64, and a loop over 64-byte blocks beyond that. Every path reads input through the
 * little-endian readers and folds values together with hashLen16. The long path also feeds 32-byte
 * chunks through weakHashLen32WithSeeds, which writes its two results into caller-owned arrays
 * that carry state from one loop round to the next.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class CityHash {

    /**
     * Assembles four bytes starting at i as a little-endian int. Masking each byte with 0xFF stops
     * sign extension, so bytes 01 02 03 04 give 0x04030201; i + 3 must lie inside the array.
     */
    public static int readIntLE(byte[] b, int i) {
        return (b[i] & 0xFF) | ((b[i + 1] & 0xFF) << 8) | ((b[i + 2] & 0xFF) << 16)
                | ((b[i + 3] & 0xFF) << 24);
    }

    /**
     * Mixes two longs into one: each multiply by mul is followed by xoring in the value shifted
     * right by 47, which folds high bits back into the low bits.
     */
    public static long hashLen16(long u, long v, long mul) {
        long a = (u ^ v) * mul;
        a ^= (a >>> 47);
        long b = (v ^ a) * mul;
        b ^= (b >>> 47);
        b *= mul;
        return b;
    }

    /**
     * Reads 32 bytes from i as four little-endian longs and advances both seeds with them; the two
     * results go into outs[0] and outs[1] instead of being returned, so outs needs at least two
     * slots and its old contents are overwritten.
     */
    public static void weakHashLen32WithSeeds(byte[] b, int i, long seedA, long seedB,
            long[] outs) {

        long part1 = readLongLE(b, i);
        long part2 = readLongLE(b, i + 8);
        long part3 = readLongLE(b, i + 16);
        long part4 = readLongLE(b, i + 24);

        seedA += part1;
        seedB = Long.rotateRight(seedB + seedA + part4, 21);
        long tmp = seedA;
        seedA += part2;
        seedA += part3;
        seedB += Long.rotateRight(seedA, 44);
        outs[0] = seedA + part4;
        outs[1] = seedB + tmp;
    }

    /**
     * ByteBuffer.wrap positions the view at offset with room for exactly eight bytes, so an offset
     * closer than eight bytes to the array end throws IndexOutOfBoundsException instead of reading
     * short.
     */
    public static long readLongLE(byte[] b, int offset) {
        ByteBuffer buf = ByteBuffer.wrap(b, offset, 8);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        return buf.getLong();
    }

    /**
     * Fixed 64-bit multipliers shared by the length paths.
     */
    static private final long k0 = 0xc3a5c85c97cb3127L;
    static private final long k1 = 0xb492b66fbe98f273L;
    static private final long k2 = 0x9ae16a3b2f90404fL;

    public static long cityHash64(byte[] bytes) {
        int s = 0;
        int len = bytes.length;
        if (len < 0 || s + len > bytes.length) {
            throw new IndexOutOfBoundsException("Out of bound index with " + "offput: " + s + " and length: " + len);
        }

        long output;

        if (len <= 32) {
            if (len <= 16) {
                if (len >= 8) {
                    // For 8 to 16 bytes the first and last eight bytes are read, and they overlap
                    // when len is under 16; for len 10, bytes 0-7 and 2-9 are used and mul is k2 +
                    // 20.
                    long mul = k2 + (len << 1);
                    long a = readLongLE(bytes, 0) + k2;
                    long b = readLongLE(bytes, 0 + len - 8);
                    long c = Long.rotateRight(b, 37) * mul + a;
                    long d = (Long.rotateRight(a, 25) + b) * mul;
                    output = hashLen16(c, d, mul);
                } else if (len >= 4) {
                    long mul = k2 + (len << 1);
                    // The mask keeps the int unsigned when widened, so a set top bit in byte 3
                    // does not fill the upper 32 bits with ones; this path returns directly
                    // instead of reaching the shared return.
                    long a = 0xFFffFFffL & readIntLE(bytes, 0);
                    return hashLen16(len + (a << 3), 0xFFffFFffL & readIntLE(bytes, 0 + len - 4), mul);
                } else if (len > 0) {
                    int i1 = 0;
                    byte a = bytes[i1 + 0];
                    byte b = bytes[i1 + (len >> 1)];
                    byte c = bytes[i1 + len - 1];
                    // Samples the first, middle and last byte: for bytes {1, 2, 3}, a = 1, b = 2
                    // and c = 3, so y = 1 + (2 << 8) = 513 and z = 3 + (3 << 2) = 15.
                    int y = (a & 0xFF) + ((b & 0xFF) << 8);
                    int z = len + ((c & 0xFF) << 2);
                    output = y * k2 ^ z * k0;
                    output = (output ^ (output >>> 47)) * k2;
                } else {
                    // An empty array hashes to k2 without reading anything.
                    return k2;
                }
            } else { // len > 16
                // For 17 to 32 bytes the first 16 and the last 16 bytes are read, and they overlap
                // when len is under 32.
                long mul = k2 + (len << 1);
                long a = readLongLE(bytes, 0) * k1;
                long b = readLongLE(bytes, 8);
                long c = readLongLE(bytes, 0 + len - 8) * mul;
                long d = readLongLE(bytes, 0 + len - 16) * k2;
                output = hashLen16(
                        Long.rotateRight(a + b, 43) + Long.rotateRight(c, 30) + d,
                        a + Long.rotateRight(b + k2, 18) + c,
                        mul);
            }
        } else if (len <= 64) { // len > 32
            long mul = k2 + (len << 1);
            long a = readLongLE(bytes, 0) * k2;
            long b = readLongLE(bytes, 8);
            long c = readLongLE(bytes, 0 + len - 8) * mul;
            long d = readLongLE(bytes, 0 + len - 16) * k2;
            long y = Long.rotateRight(a + b, 43) + Long.rotateRight(c, 30) + d;
            long z = hashLen16(y, a + Long.rotateRight(b + k2, 18) + c, mul);
            // The 33 to 64 byte path builds a first round like the 17 to 32 byte path, with a
            // scaled by k2 instead of k1, then mixes in bytes 16-31 and the 32 trailing bytes.
            long e = readLongLE(bytes, 16) * mul;
            long f = readLongLE(bytes, 24);
            long g = (y + readLongLE(bytes, 0 + len - 32)) * mul;
            long h = (z + readLongLE(bytes, 0 + len - 24)) * mul;
            output = hashLen16(
                    Long.rotateRight(e + f, 43) + Long.rotateRight(g, 30) + h,
                    e + Long.rotateRight(f + a, 18) + g,
                    mul);
        } else {
            // Above 64 bytes, x, y and z start from fixed seeds and v and w start at zero, and all
            // five carry state across the 64-byte blocks.
            long x = readLongLE(bytes, 0) + 95310865018149119L;
            long y = 2480279821605975764L;
            long z = 1390051526045402406L;

            long[] v = new long[2]; // weakHash outs first
            long[] w = new long[2]; // weakHash outs second

            // Decrementing first makes end the number of whole blocks before the final one, times
            // 64. For len 100: len becomes 99, end = 64, rem = 35 and last64 = 36, so the loop
            // runs once and the tail covers bytes 36 to 99. For len 128: end = 64, rem = 63 and
            // last64 = 64, with no overlap.
            len--;
            int end = (len / 64) << 6;
            int rem = len & 63;
            // Start of the last 64 bytes, which may overlap the previous block.
            int last64 = end + rem - 63;
            int i1 = 0;

            for (; ; ) {
                x = Long.rotateRight(x + y + v[0] + readLongLE(bytes, i1 + 8), 37) * k1;
                y = Long.rotateRight(y + v[1] + readLongLE(bytes, i1 + 48), 42) * k1;
                x ^= w[1];
                y += v[0] + readLongLE(bytes, i1 + 40);
                z = Long.rotateRight(z + w[0], 33) * k1;

                weakHashLen32WithSeeds(bytes, i1, v[1] * k1, x + w[0], v);
                weakHashLen32WithSeeds(bytes, i1 + 32, z + w[1], y + readLongLE(bytes, i1 + 16), w);

                // x and z trade places after every block, so each takes the other's role in the
                // next round.
                long temp = z;
                z = x;
                x = temp;

                // The loop leaves only when i1 lands exactly on end, which is a nonzero multiple
                // of 64 here, so each whole block before the tail is mixed once.
                if ((i1 += 64) != end) {
                    continue;
                }

                // The final round's multiplier comes from the low byte of z, and rem is folded
                // into w[0] and then crossed into v[0] before the last 64 bytes are mixed.
                long mul = k1 + ((z & 0xff) << 1);
                i1 = last64;
                w[0] += rem;
                v[0] += w[0];
                w[0] += v[0];
                x = Long.rotateRight(x + y + v[0] + readLongLE(bytes, i1 + 8), 37) * mul;
                y = Long.rotateRight(y + v[1] + readLongLE(bytes, i1 + 48), 42) * mul;
                x ^= w[1] * 9;
                y += v[0] * 9 + readLongLE(bytes, i1 + 40);
                z = Long.rotateRight(z + w[0], 33) * mul;
                weakHashLen32WithSeeds(bytes, i1, v[1] * mul, x + w[0], v);
                weakHashLen32WithSeeds(bytes, i1 + 32, z + w[1], y + readLongLE(bytes, i1 + 16), w);

                temp = z;
                z = x;
                x = temp;

                // Combines both output pairs with the remaining x, y and z into the returned hash.
                output = hashLen16(hashLen16(v[0], w[0], mul) + (y ^ (y >>> 47)) * k0 + z,
                        hashLen16(v[1], w[1], mul) + x,
                        mul);

                break;
            }
        }
        return output;
    }
}
