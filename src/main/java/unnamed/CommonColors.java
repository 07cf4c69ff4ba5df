/*
 * Re-exports a single color resource id from R under its own name.
 */
package unnamed;

/**
 * Color resource ids; where no number is fixed the value comes from R.
 */
public final class CommonColors {
    public static final int black_alpha3 = R.color.black_alpha3;
}
