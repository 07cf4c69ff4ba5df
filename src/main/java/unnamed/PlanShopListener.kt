package unnamed

import com.minolio.base.data.entity.common.planshopdetail.GroupPlanShop

interface PlanShopListener {
    /**
     * The URL may be null, so handlers must check it.
     */
    fun onWebViewUrl(url: String?)
    /**
     * The list and its elements may be null.
     */
    fun onRelatedPlanShopClicked(groupPlanShop: ArrayList<GroupPlanShop?>?) //관련기획전/ 기획전Shop 클릭 때의 이벤트
}
