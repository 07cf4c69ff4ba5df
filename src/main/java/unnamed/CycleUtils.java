package unnamed;

public final class CycleUtils {

    private static final int[] VALUES = {1, 2, 3};

    // returns the entry whose zero-based position equals value, otherwise 1
    public static int nextInCycle(int value) {
        int[] iArr = VALUES;
        int length = iArr.length;
        for (int i = 0; i < length; i++) {
            int i2 = iArr[i];
            if (i2 - 1 == value) {
                return i2;
            }
        }
        return 1;
    }
}
