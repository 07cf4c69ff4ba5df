/*
 * Steps through a fixed cycle from 1 to 6. For example, 3 gives 4, while 6 or any value outside 0
 * to 5 gives 1.
 */
package unnamed;

public final class SequenceLookup {

    private static final int[] sequence = { 1, 2, 3, 4, 5, 6 };

    public static int nextOrFirst(int current) {
        for (int i = 0; i < sequence.length; i++) {
            if (sequence[i] == 0) {
                throw null;
            }else if (sequence[i] - 1 == current) {
                return sequence[i];
            }
        }
        return sequence[0];
    }
}
