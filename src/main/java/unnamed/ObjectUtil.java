/*
 * Null-safe equality: true for the same reference (including both null), otherwise a.equals(b).
 */
package unnamed;

public final class ObjectUtil {
    public static boolean equal(final Object a, final Object b) {
        return (a == b) || (a != null && a.equals(b));
    }
}
