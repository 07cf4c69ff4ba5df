/*
 * Turns a product's broadcast items into list rows of image, name, formatted price and link,
 * wrapped for the detail screen.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.base.info.BroadCastItem

/**
 * Builds the product detail's broadcast product list (TYPE_INFO_BROADCAST, ExpandableProductHolder)
 * from the item info's broadcast items.
 */
object BroadcastUiMapper {

    /**
     * Null items are skipped; null for a null list or when no item remains. The price is the best
     * amount with commas and the currency, as the deal cards show it.
     */
    @JvmStatic
    fun getBroadcastUiData(itemList: ArrayList<BroadCastItem>?): BroadcastUiData? {
        // Read once per call and shared by the price of every row.
        val won = ResourceUtils2.getString(StringResourceIds.won)
        val rows = itemList?.mapNotNullTo(ArrayList()) { item ->
            item?.let {
                // A null or empty bestAmt leaves the row's price null rather than formatting it.
                ListItemData(
                    it.imgUrl,
                    it.itemNm,
                    it.bestAmt?.takeIf { amt -> amt.isNotEmpty() }?.let { amt -> StringUtils4.toCommaFormat(amt, won) },
                    it.linkUrl
                )
            }
        }
        // A list holding only nulls maps to no rows and so also yields null, never an empty
        // BroadcastUiData.
        return rows?.takeIf { it.isNotEmpty() }?.let { BroadcastUiData(it) }
    }
}
