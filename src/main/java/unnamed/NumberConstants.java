/*
 * Holds a version number and an array pairing 1 with it.
 */
package unnamed;

public final class NumberConstants {
    public static final int VERSION = 2;

    public static final int[] VALUES = {1, VERSION};
}
