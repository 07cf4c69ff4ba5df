/*
 * Declares one void method that receives a CategoryModuleFragment to inject into.
 */
package unnamed;

import com.minolio.feature.category.module.presentation.CategoryModuleFragment;

public interface CategoryModuleFragmentInjector {
    void injectCategoryModuleFragment(CategoryModuleFragment target);
}
