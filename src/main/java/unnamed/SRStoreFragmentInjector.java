/*
 * Single-method contract that receives an SRStoreFragment instance to act on.
 */
package unnamed;

import com.minolio.feature.search.module.store.presentation.SRStoreFragment;

public interface SRStoreFragmentInjector {
    void injectSRStoreFragment(SRStoreFragment srStoreFragment);
}
