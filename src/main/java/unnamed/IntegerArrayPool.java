/*
 * Supplies int arrays, their lengths and their per-element byte size to generic array code through
 * ArrayOps.
 */
package unnamed;

public final class IntegerArrayPool implements ArrayOps<int[]> {
    @Override
    public int getArrayLength(int[] array) {
        return array.length;
    }

    @Override
    public int[] newArray(int length) {
        return new int[length];
    }

    @Override
    public int getElementSizeInBytes() {
        // 32 bits divided by 8 bits per byte gives 4 bytes per element.
        return Integer.SIZE / Byte.SIZE;
    }

    @Override
    public String getTag() {
        return "IntegerArrayPool";
    }
}
