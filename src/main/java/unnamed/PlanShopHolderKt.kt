/*
 * Builds HolderInfo rows for a plan-shop detail screen from its header, theme category tab, theme
 * title and product items, each through ItemFactory.create with a view holder class. The title and
 * the empty-state row are produced only for pageIndex 1, so later pages add items without
 * repeating them. Product rows carry reacting log builders with a fixed log type, and the sticky
 * category tab gets its own log data.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.common.planshopdetail.PlanShopInfo
import com.minolio.base.data.entity.common.planshopdetail.PlanShopItemInfo
import com.minolio.base.data.entity.common.planshopdetail.PlanShopThemeItem
import unnamed.LogBuilders.ItemUnitBuilders

fun getPlanShopDetailItemEmpty(): HolderInfo {
    return ItemFactory.create(VideoUnitViewHolder::class.java)
}

fun getPlanShopDetailTitle(data: PlanShopThemeItem): HolderInfo {
    return ItemFactory.create(
            VideoTitleViewHolder::class.java,
            getPlanShopDetailTitleData(data.themeNm)
    )
}

/**
 * Appends one twin product row for each converted item to the caller's list and returns that list.
 * When conversion yields nothing, it returns null and holderInfos is left unchanged.
 */
fun getPlanShopItemUnitList(
        holderInfos: ArrayList<HolderInfo>,
        itemList: ArrayList<ItemUnit>?,
        bridgeCallback: BridgeCallback,
        state: PlanShopDetailState
): ArrayList<HolderInfo>? {
    val list = getProductUnitDataList(itemList, bridgeCallback)
    if (list.isNotEmpty()) {
        for (productItemUiData in list) {
            val dataInfo = ItemFactory.create(ProductUnitTwinViewHolder::class.java, productItemUiData, SpanItemConfig.UniversalSpanC())
            val type = "00059_000000716"
            val builder = ItemUnitBuilders.setReactBuilder(
                LogBuilders.createBuilder(bridgeCallback, type, null, null, with(ItemUnitBuilders) { productItemUiData.itemUnit.getDtlInfo() }),
                productItemUiData.itemUnit
            )
            // Impression settings are applied to the builder before its result is attached to the
            // row.
            holderInfos.add(with(ItemFactory) { dataInfo.setReacting(builder.setImpression(false, true, null).get()) })
        }
    } else return null
    return holderInfos
}

fun procItemEmpty(pageIndex: Int): ArrayList<HolderInfo> {
    val holderInfos = ArrayList<HolderInfo>()
    // For pageIndex 2 or later the list stays empty, so only the first page shows the placeholder.
    if (pageIndex == 1) holderInfos.add(getPlanShopDetailItemEmpty())
    return holderInfos
}

/**
 * Gives null for a null receiver. Otherwise a fresh list is filled, so null means either no info
 * or no convertible items.
 */
fun PlanShopItemInfo?.procItems(
        bridgeCallback: BridgeCallback,
        state: PlanShopDetailState
): ArrayList<HolderInfo>? {
    this ?: return null
    val holderInfos = ArrayList<HolderInfo>()
    return getPlanShopItemUnitList(holderInfos, this.itemList, bridgeCallback, state)
}

fun PlanShopInfo?.procPlanShopHeader(): HolderInfo? {
    this ?: return null
    return ItemFactory.create(PlanShopDetailHeaderHolder::class.java, getPlanShopHeader(this))
}

fun PlanShopInfo?.procThemeListCategory(selectedThemeId: String?, bridgeCallback: BridgeCallback): HolderInfo? {
    this ?: return null
    val hinfo = ItemFactory.create(CategoryTabViewHolder4::class.java, getPlanShopDetailCategoryUiData(this, selectedThemeId))
    hinfo.isSticky = true
    hinfo.logData = LogBuilders.createBuilder(bridgeCallback, "00059_000000715").get()
    return hinfo
}

fun procTitle(pageIndex: Int, data: PlanShopThemeItem): HolderInfo? {
    if (pageIndex == 1) {
        return getPlanShopDetailTitle(data)
    }
    return null
}
