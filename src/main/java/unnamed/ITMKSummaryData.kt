/*
 * Immutable value holder whose five fields are all nullable and default to null, so any subset may
 * be omitted.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.itemmarket.ItemMarketStatList
import java.util.ArrayList

data class ITMKSummaryData(
    val url: String? = null,
    val bestAmt: String? = null,
    val venNm: String? = null,
    val winnerRecUrl: String? = null,
    val statList: ArrayList<ItemMarketStatList?>? = null)
