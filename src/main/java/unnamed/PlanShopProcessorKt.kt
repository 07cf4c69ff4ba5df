/*
 * Turns plan-shop responses into list holder items. procCtgList builds one sticky
 * category-navigation holder that carries the category list and a preselected index. procList
 * builds one banner holder per plan shop and adds a single empty-state holder when none result.
 * Both attach log data from the bridge callback using the same code string with different depth
 * labels.
 */
package unnamed

import com.minolio.base.data.entity.common.planshop.PlanShopList
import com.minolio.base.data.entity.common.planshop.PlanshopCtgList

fun PlanshopCtgList?.procCtgList(ctgId: String, bridgeCallback: BridgeCallback): HolderInfo? {
    val ctgList = this ?: return null

    val list = ctgList.planshopCtgList
    if (!list.isNullOrEmpty()) {
        // position of the first category matching ctgId, otherwise the first one
        var selectedIndex = 0
        // Example: with category ids A, B, C and ctgId "B", selectedIndex is 1, while "Z" leaves
        // it at 0.
        for ((i, item) in list.withIndex()) {
            if (item.dispCtgId == ctgId) {
                selectedIndex = i
                break
            }
        }

        val args = PlanCtgArgs(list, selectedIndex)
        val result = ItemFactory.create(FilterViewHolder3::class.java, args)
        result.isSticky = true
        result.logData = LogBuilders.createBuilder(bridgeCallback, "00059_000000395")
                .setTareaCdOld(ReactingDepths("기획전", "네비게이션"))
                .get()
        return result
    }
    // Reached when the category list is null or empty, so no navigation holder is built.
    return null
}

fun PlanShopList?.procList(bridgeCallback: BridgeCallback): ArrayList<HolderInfo>? {
    val planShopList = this ?: return null

    val list = arrayListOf<HolderInfo>()
    // The block's results are discarded and each pass adds to list. A null planshopList skips
    // this, which leads to the empty-state holder below.
    planShopList.planshopList?.map {
        val banner = it.planShop
        val data = PlanShopBuilders
                .createBuilder(
                        banner.imgFileNm, // imageUrl
                        banner.banrRplcTextNm, // imageAlt
                        banner.maiTitleNm1, // title1
                        banner.dispCmptId
                )
                .setItemUnits(getProductUnitDataList(it.itemList, bridgeCallback))
                .setSubText(PlanShopBuilders.getPlanShopSubTitle(banner))
                .setLinkUrl(banner.linkUrl)
                .setAdvertAcctId(banner.advertAcctId)
                .setAdvertBidId(banner.advertBidId)
                .get()

        val result = ItemFactory.create(PlanshopViewHolder::class.java, data)
        result.logData = LogBuilders.createBuilder(bridgeCallback, "00059_000000395")
                .setTareaCdOld(ReactingDepths("기획전", "MD_기획전"))
                .get()
        result.spanItem = SpanItemConfig.UniversalSpanB()
        list.add(result)
    }

    // The screen always gets at least one item, either banners or the empty-state holder.
    if (list.isEmpty()) {
        list.add(ItemFactory.create(PlanShopEmptyFragment::class.java))
    }

    return list
}
