/*
 * A single string resource id, written as a fixed number rather than read from R.
 */
package unnamed;

/**
 * String resource ids.
 */
public final class AppStrings {
    public static final int alert = 2131886563;
}
