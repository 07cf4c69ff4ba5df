/*
 * Declares the two callbacks a brand sub-filter hands back to its opener; it holds no state and
 * returns nothing.
 */
package unnamed;

/**
 * What the brand sub-filter screen reports back to the LNB filter screen that opened it: a brand
 * was picked (the root refreshes its result with it), and the loading view is to be shown.
 */
public interface BrandSelectionListener {
    void showLoadingView();

    void onBrandSelected(FilterItem4 brand);
}
