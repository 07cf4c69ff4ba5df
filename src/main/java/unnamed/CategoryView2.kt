/*
 * Callbacks a category screen's host implements: tab clicks, theme lookup by section key, web URL
 * loading, the expand view, a related plan-shop popup and scrolling.
 */
package unnamed

import android.view.View
import com.minolio.base.data.entity.common.planshopdetail.GroupPlanShop

interface CategoryView2 {
    fun onClickCategoryTab(data: TabUiData<TabItemData>, indexInfo: HolderInfo.IndexInfo, isBottomSheet: Boolean, isAttachedToStickyHolder: Boolean)

    fun getThemeIdBySectionKey(sectionKey: Int) : String?

    fun loadWebViewUrl(url: String?)

    fun showCategoryExpandView(view: View, isOpen: Boolean)
    fun showRelatedPlanShopPopup(groupPlanShop: java.util.ArrayList<GroupPlanShop?>?)
    /**
     * Offset defaults to 0 when callers omit it.
     */
    fun scrollToPosition(position: Int, offset: Int = 0)
}
