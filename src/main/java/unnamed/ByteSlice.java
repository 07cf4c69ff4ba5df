/*
 * Pairs a byte array, stored without copying, with an offset into it.
 */
package unnamed;

public final class ByteSlice {
    public final byte[] data;
    public final int offset;

    public ByteSlice(byte[] byteArray, int n) {
        this.data = byteArray;
        this.offset = n;
    }
}
