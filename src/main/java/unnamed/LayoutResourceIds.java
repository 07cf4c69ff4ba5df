/*
 * Exposes R's list_item_csbot_products layout id as a constant in this package.
 */
package unnamed;

/**
 * Layout resource ids; where no number is fixed the value comes from R.
 */
public final class LayoutResourceIds {
    public static final int list_item_csbot_products = R.layout.list_item_csbot_products;
}
