/*
 * Color ids read from R, so they follow whatever values R holds.
 */
package unnamed;

/**
 * Color resource ids; where no number is fixed the value comes from R.
 */
public final class AppColors {
    public static final int gray900 = R.color.gray900;
    public static final int secondary1 = R.color.secondary1;
}
