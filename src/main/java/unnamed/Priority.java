/*
 * Priority levels ordered by declaration; getHigherPriority returns the greater, or p2 when equal.
 */
package unnamed;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH;

    public static Priority getHigherPriority(final Priority p1, final Priority p2) {
        if (p1.ordinal() > p2.ordinal()) {
            return p1;
        } else {
            return p2;
        }
    }
}
