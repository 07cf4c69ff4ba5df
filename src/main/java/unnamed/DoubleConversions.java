/*
 * Converts between BigInteger and double by building IEEE 754 bit patterns directly, and reads or
 * rewrites the significand and exponent fields of a double.
 */
package unnamed;

import java.math.BigInteger;

public final class DoubleConversions {
    public static double toDouble(BigInteger b) {
        BigInteger b2 = b.abs();
        int shift = b2.bitLength() - 1;
        // Magnitudes below 2^63 fit in a long, so the long-to-double conversion does the rounding.
        if (shift < 63) {
            return b.longValue();
        }
        if (shift > 1023) {
            return b.signum() * Double.POSITIVE_INFINITY;
        }
        // Keeps 53 significand bits plus one rounding bit, then rounds half to even: one is added
        // when that bit is set and either the kept value is odd or a lower dropped bit is set.
        BigInteger truncated = b2.shiftRight(shift - 52 - 1);
        long twiceSignifFloor = truncated.longValue();
        long signifFloor = twiceSignifFloor >> 1 & 0xfffffffffffffL;
        signifFloor += (twiceSignifFloor & 1L) != 0L && ((signifFloor & 1L) != 0L || b2.getLowestSetBit() < shift - 52 - 1) ? 1 : 0;
        long bits = signifFloor + ((long) (shift + 1023) << 52);
        bits |= b.signum() & Long.MIN_VALUE;
        return Double.longBitsToDouble(bits);
    }

    public static long toRawMantissaBits(double x) {
        Preconditions11.checkArgument(DoubleConversions.hasNormalExponent(x), "not a normal value");
        int exponent = Math.getExponent(x);
        long bits = Double.doubleToRawLongBits(x);
        long mantissaBits = bits & 0xfffffffffffffL;
        // Exponent -1023 marks zero or subnormal values, which have no implicit leading bit.
        return exponent == -1023 ? mantissaBits << 1 : mantissaBits | 0x10000000000000L;
    }

    public static boolean hasNormalExponent(double x) {
        return Math.getExponent(x) <= 1023;
    }

    public static boolean isNormalMinExponent(double x) {
        return Math.getExponent(x) >= -1022;
    }

    public static double withUnitExponent(double x) {
        return Double.longBitsToDouble(Double.doubleToRawLongBits(x) & 0xfffffffffffffL | 0x3ff0000000000000L);
    }
}
