/*
 * Bundles an item market entry with its price text, review score, sale state text and selection
 * flag.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.itemmarket.ItemMarketItem

data class ITMKWrapperData(
    val itemMarkItem: ItemMarketItem,
    val bestAmt: String,
    val reviewAvgscr: Float,
    val reviewAvrAndCont: String,
    val sellStateTypeTxt: String?,
    val isSelectItem: Boolean
)
