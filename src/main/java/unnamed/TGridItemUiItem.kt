/*
 * Wraps a deal item with price data as an ad item source, exposing the deal item as its item unit
 * and passing like lookups to LikeInfoHelper.
 */
package unnamed

import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.like.LikeInfo

@Suppress("ktlint")
data class TGridItemUiItem(
    val priceData: PuPriceData,
    val origin: DealItemUnit,
) : AdItemSource {
    override val itemUnit: ItemUnit
        get() = origin

    override fun getAttnDivDtlCd(): String? = LikeInfoHelper.getAttnDivDtlCd(this)

    override fun getLikeInfo(): LikeInfo? = LikeInfoHelper.getLikeInfo(this)
}
