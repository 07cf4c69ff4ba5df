/*
 * Exposes the common corner radius id, the same R value that DimenRes holds.
 */
package unnamed;

/**
 * Dimension resource ids; where no number is fixed the value comes from R.
 */
public final class DimenResources {
    public static final int t_cmm_corner_radius = R.dimen.t_cmm_corner_radius;
}
