package unnamed;

import com.minolio.base.presentation.productlist.alternative.AlternativeProductsFragment;

/**
 * Sets the injected repository field of AlternativeProductsFragment.
 */
public final class AlternativeProductsMembersInjector {
    public static void injectRepository(AlternativeProductsFragment instance, AlternativeProductService repository) {
        instance.repository = repository;
    }
}
