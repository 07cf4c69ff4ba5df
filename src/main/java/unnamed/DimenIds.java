/*
 * Exposes three size dimension ids from R under this class.
 */
package unnamed;

/**
 * Dimension resource ids; where no number is fixed the value comes from R.
 */
public final class DimenIds {
    public static final int lc_size_l = R.dimen.lc_size_l;
    public static final int lc_size_m = R.dimen.lc_size_m;
    public static final int lc_size_s = R.dimen.lc_size_s;
}
