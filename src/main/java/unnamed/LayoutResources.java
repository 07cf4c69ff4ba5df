/*
 * Exposes R's fragment_csbot_product_select layout id as a constant in this package.
 */
package unnamed;

/**
 * Layout resource ids; where no number is fixed the value comes from R.
 */
public final class LayoutResources {
    public static final int fragment_csbot_product_select = R.layout.fragment_csbot_product_select;
}
