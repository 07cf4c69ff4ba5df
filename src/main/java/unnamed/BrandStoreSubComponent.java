/*
 * Single injection method: the component that implements it fills the injected members of the
 * fragment passed in.
 */
package unnamed;

import com.minolio.base.presentation.productlist.specialstore.fragment.BrandStoreSubTemplateFragment;

/**
 * Entry point through which Hilt_BrandStoreSubTemplateFragment has its fragment injected by the fragment component.
 */
public interface BrandStoreSubComponent {
    void injectBrandStoreSubTemplateFragment(BrandStoreSubTemplateFragment fragment);
}
