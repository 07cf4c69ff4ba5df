/*
 * Declares the one injection call that fills a PlanShopFragment's dependencies from the fragment
 * component.
 */
package unnamed;

import com.minolio.base.presentation.malltemplate.common.planshop.PlanShopFragment;

/**
 * Entry point through which Hilt_PlanShopFragment has its fragment injected by the fragment component.
 */
public interface PlanShopComponent {
    void injectPlanShopFragment(PlanShopFragment fragment);
}
