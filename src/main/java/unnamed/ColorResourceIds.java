/*
 * Two R.color ids, the same values as ColorRes.gray300 and ColorRes.white.
 */
package unnamed;

/**
 * Color resource ids; where no number is fixed the value comes from R.
 */
public final class ColorResourceIds {
    public static final int gray300 = R.color.gray300;
    public static final int white = R.color.white;
}
