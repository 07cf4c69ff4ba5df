package unnamed;

import com.minolio.base.presentation.productlist.alternative.AlternativeProductsFragment;

/**
 * Entry point through which Hilt_AlternativeProductsFragment has its fragment injected by the fragment component.
 */
public interface AlternativeProductsFragmentInjector {
    void injectAlternativeProductsFragment(AlternativeProductsFragment fragment);
}
