/*
 * Decodes ZigZag-encoded integers back to signed values: 0 becomes 0, 1 becomes -1, 2 becomes 1
 * and 3 becomes -2.
 */
package unnamed;

public class ZigZag {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ZigZag(CodecContext context) {}

    public static long decode64(long value) {
        // For odd input, 0 - 1 is all ones and flips value>>>1; for example, 3 gives -1 ^ 1 = -2.
        return (0 - (value & 1)) ^ (value >>> 1);
    }

    public static int decode32(int value) {
        return (0 - (value & 1)) ^ (value >>> 1);
    }
}
