/*
 * Fixed integer view ids, usable where a compile-time constant is needed.
 */
package unnamed;

/**
 * View resource ids.
 */
public final class RId {
    public static final int recycler_view = 2131364425;
    public static final int text_reset = 2131365355;
}
