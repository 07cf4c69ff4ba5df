/*
 * Each subclass carries only the data its action needs; because the class is sealed, a when over
 * PlanShopAction can cover every case without else.
 */
package unnamed

import android.view.View
import com.minolio.base.data.entity.common.planshopdetail.GroupPlanShop
import com.minolio.base.data.entity.common.planshopdetail.PlanShopInfo

/**
 * One-off things the plan shop detail view model asks its screen to do.
 */
sealed class PlanShopAction {
    /** An ended or closed plan shop: the message is shown and the screen closes on OK. */
    data class ShowAlert(val message: String?) : PlanShopAction()

    data class ShowError(val message: String?) : PlanShopAction()

    /**
     * ShowEndPlanShopLayer and UpdateTitleBar both carry the whole plan shop info.
     */
    data class ShowEndPlanShopLayer(val model: PlanShopInfo) : PlanShopAction()

    data class UpdateTitleBar(val model: PlanShopInfo) : PlanShopAction()

    data class LoadWebView(val url: String?) : PlanShopAction()

    /**
     * Carries the view to expand or fold and the state to move it to.
     */
    data class ShowCategoryExpand(val view: View, val isOpen: Boolean) : PlanShopAction()

    data class ScrollToPosition(val position: Int, val offset: Int) : PlanShopAction()

    data class ShowRelatedPlanShop(val groupPlanShop: ArrayList<GroupPlanShop>?) : PlanShopAction()
}
