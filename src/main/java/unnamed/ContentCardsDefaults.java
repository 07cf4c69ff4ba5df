/*
 * Supplies a default for the third argument of a sync request before calling target.a. When bit
 * value 4 of mask is set, value is replaced by 0. For example, mask 4 with value 7 sends 0, while
 * mask 0 sends 7. A non-null marker is rejected with UnsupportedOperationException.
 */
package unnamed;

public final class ContentCardsDefaults {
    public static void requestContentCardsSync$default(bo.app.x1 target, long first, long second, int value, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestContentCardsSync");
        }
        target.a(first, second, (mask & 4) != 0 ? 0 : value);
    }
}
