/*
 * One-off UI actions for the plan shop screen, each carrying only the data its handler needs. Most
 * payloads are nullable, so handlers must cope with null info, messages, lists or URLs.
 */
package unnamed

import android.view.View
import com.minolio.base.data.entity.common.planshopdetail.GroupPlanShop
import com.minolio.base.data.entity.common.planshopdetail.PlanShopInfo

sealed class PlanShopUiEvent {
    /**
     * The offset defaults to 0 when only a position is given.
     */
    data class Scroller(val position: Int, val offset: Int = 0) : PlanShopUiEvent()
    data class UpdateTitleBar(val planShopInfo: PlanShopInfo?) : PlanShopUiEvent()
    data class ShowEndPlanShopLayer(val planShopInfo: PlanShopInfo?) : PlanShopUiEvent()
    data class ShowEndPlanShopToast(val retMsg: String?) : PlanShopUiEvent()
    data class ShowStaffPlanShopLoginPop(val retMsg: String?) : PlanShopUiEvent()
    data class ShowCategoryExpandView(val view: View, val isOpen: Boolean) : PlanShopUiEvent()
    data class ShowRelatedPlanShopPopup(val groupPlanShop: ArrayList<GroupPlanShop>?) : PlanShopUiEvent()
    data class ShowWebView(val url: String?) : PlanShopUiEvent()
    /**
     * A single shared object, since it has no data.
     */
    object Dismiss : PlanShopUiEvent()
}
