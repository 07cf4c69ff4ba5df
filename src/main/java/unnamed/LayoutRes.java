/*
 * Exposes R's admin_search_store_item layout id as a constant in this package.
 */
package unnamed;

/**
 * Layout resource ids; where no number is fixed the value comes from R.
 */
public final class LayoutRes {
    /**
     * The value is read from R.layout when the class loads.
     */
    public static final int admin_search_store_item = R.layout.admin_search_store_item;
}
