/*
 * Integer constants naming the two connection types, 1 and 2.
 */
package unnamed;

public final class ConnectionTypes {
    public static final int[] TYPES = {1, 2};
    public static final int TYPE_PRIMARY = 1;
    public static final int TYPE_SECONDARY = 2;
}
