package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.itemmarket.ItemMarketStatList

/**
 * One market offer of the item-market section (StatViewHolder): its link, best price with commas,
 * vendor name, the link of the recommendation mark (null or empty: no mark) and its stats.
 */
data class ItemMarketItemUiData(
    val url: String?,
    val bestAmt: String?,
    val venNm: String?,
    val winnerRecUrl: String?,
    val statList: ArrayList<ItemMarketStatList>?
)
