/*
 * Forwards one raw resource id unchanged from R.raw for other callers.
 */
package unnamed;

/**
 * Raw resource ids; where no number is fixed the value comes from R.
 */
public final class RawRes {
    public static final int global_unit_set = R.raw.global_unit_set;
}
