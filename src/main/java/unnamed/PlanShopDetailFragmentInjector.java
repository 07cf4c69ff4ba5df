/*
 * Declares one method that takes a PlanShopDetailFragment to inject into.
 */
package unnamed;

import com.minolio.base.presentation.productlist.planshop.PlanShopDetailFragment;

public interface PlanShopDetailFragmentInjector {
  void injectPlanShopDetailFragment(
      PlanShopDetailFragment fragment);
}
