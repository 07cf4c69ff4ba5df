/*
 * Declares one method that receives a SelverelMakeUpFragment to inject into.
 */
package unnamed;

import com.minolio.feature.product.detail.presentation.selverel.makeup.view.SelverelMakeUpFragment;

public interface SelverelMakeUpInjector {
    void injectSelverelMakeUpFragment(SelverelMakeUpFragment selverelMakeUpFragment);
}
