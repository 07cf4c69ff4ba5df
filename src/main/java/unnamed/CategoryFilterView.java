/*
 * Callbacks a category-filter screen implements for resetting, showing loading, choosing
 * categories, passing brand data and clearing option filters.
 */
package unnamed;

import com.minolio.feature.search_old.data.entity.CategoryFilter;

public interface CategoryFilterView {
    public void onResetButtonClicked();
    public void refreshLnb();
    public void showLoadingView();
    public void onCategorySelected(CategoryFilter category);
    public void changeBrandDataFromSubCategory(CategoryFilter category);

    public void clearOptionFilter();
}
