/*
 * Forwards a single raw resource id from R.raw under this class.
 */
package unnamed;

/**
 * Raw resource ids; where no number is fixed the value comes from R.
 */
public final class RawResources {
    public static final int grocery_theme_product_set = R.raw.grocery_theme_product_set;
}
