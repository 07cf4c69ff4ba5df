/*
 * Declares one method through which an injection component fills in a CategorySelectionFragment's
 * dependencies.
 */
package unnamed;

import com.minolio.feature.category.module.presentation.unit.ctgheader.selection.presentation.CategorySelectionFragment;

public interface CategorySelectionFragmentInjector {
    void injectCategorySelectionFragment(CategorySelectionFragment fragment);
}
