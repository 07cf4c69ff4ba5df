package unnamed;

import com.minolio.feature.product.detail.presentation.selverel.hair.view.SelverelHairFragment;

/**
 * Member-injection entry point for SelverelHairFragment instances.
 */
public interface SelverelHairFragmentInjector {

    void injectSelverelHairFragment(SelverelHairFragment selverelHairFragment);

}
