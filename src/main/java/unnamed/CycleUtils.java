package unnamed;

public final class CycleUtils {

    private static final int[] VALUES = {1, 2, 3};

    // returns the entry whose zero-based position equals value, otherwise 1
    public static int nextInCycle(int value) {
        int[] values = VALUES;
        int length = values.length;
        for (int i = 0; i < length; i++) {
            int entry = values[i];
            if (entry - 1 == value) {
                return entry;
            }
        }
        return 1;
    }
}
