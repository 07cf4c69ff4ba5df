/*
 * Declares a single method for injecting dependencies into a BrandStoreTemplateFragment.
 */
package unnamed;

import com.minolio.base.presentation.productlist.specialstore.fragment.BrandStoreTemplateFragment;

public interface BrandStoreTemplateFragmentInjector {
    void injectBrandStoreTemplateFragment(BrandStoreTemplateFragment brandStoreTemplateFragment);
}
