/*
 * Forwards one layout id from R, so it always equals R's value.
 */
package unnamed;

/**
 * Layout resource ids; where no number is fixed the value comes from R.
 */
public final class RLayout {
    public static final int fragment_search_lnb_sub_category = R.layout.fragment_search_lnb_sub_category;
}
