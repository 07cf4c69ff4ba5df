/*
 * Null-safe equality check: same reference (both null included) or a.equals(b).
 */
package unnamed;

public final class EqualityUtil {


    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
