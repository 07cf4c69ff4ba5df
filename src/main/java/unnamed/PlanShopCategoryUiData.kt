/*
 * Turns plan shop theme data into tab UI data, moving the selected theme to the front so it
 * becomes the first tab.
 */
package unnamed

import com.minolio.base.data.entity.common.planshopdetail.PlanShopInfo
import com.minolio.base.data.entity.common.planshopdetail.PlanShopThemeItem

/**
 * Reorders the list in place and returns that same list. A blank id, or an id that matches
 * nothing, leaves it unchanged. For example, A,B,C with B selected becomes B,A,C.
 */
fun ArrayList<PlanShopThemeItem>.moveSelectedThemeFirst(
    selectedThemeId: String?
): ArrayList<PlanShopThemeItem> {

    if (selectedThemeId.isNullOrBlank()) return this

    val selectedIndex = indexOfFirst {
        it.themeId == selectedThemeId
    }

    if (selectedIndex != -1) {
        val item = removeAt(selectedIndex)
        add(0, item)
    }

    return this
}

/**
 * A missing id or name becomes an empty string.
 */
fun getPlanShopDetailCategoryContentUiData(planShopThemeItem: PlanShopThemeItem): TabItemData {
    return TabItemData(
        tabId = planShopThemeItem.themeId ?: "",
        tabName = planShopThemeItem.themeNm ?: "",
        originData = planShopThemeItem
    )
}

fun getPlanShopDetailCategoryUiData(
    planShopInfo: PlanShopInfo?,
    selectedThemeId: String?
): TabUiData<TabItemData>? {
    // A null info, a null list or an empty list all give null, so no tab data is built.
    if (planShopInfo?.themeList.orEmpty().isEmpty()) return null

    return TabUiData(
        arrayListOf<TabItemData>().apply {
            // This reorders the info's own theme list, not a copy.
            planShopInfo?.themeList?.moveSelectedThemeFirst(selectedThemeId).orEmpty()
                .forEach {
                    add(getPlanShopDetailCategoryContentUiData(it))
                }
        }
    )
}
