/*
 * Static helper that writes a CategorySelectionService into the fragment's repository field, which
 * must be public because the fragment sits in another package.
 */
package unnamed;

import com.minolio.feature.category.module.presentation.unit.ctgheader.selection.presentation.CategorySelectionFragment;

/**
 * Sets the injected repository field of CategorySelectionFragment.
 */
public final class CategorySelectionFragmentMembersInjector {
    public static void injectRepository(CategorySelectionFragment instance, CategorySelectionService repository) {
        instance.repository = repository;
    }
}
