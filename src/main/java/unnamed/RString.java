/*
 * Holds one fixed string resource id as a compile-time constant.
 */
package unnamed;

/**
 * String resource ids.
 */
public final class RString {
    public static final int search_lnb_category = 2131888203;
}
