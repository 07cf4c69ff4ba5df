/*
 * Display data for one history product, exposed through AdItemSource: itemUnit mirrors origin,
 * linkObject returns the mutable linkUrl, and like info is looked up by passing this item to
 * LikeInfoHelper.
 */
package unnamed

import androidx.collection.ArrayMap
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.like.LikeInfo

data class HistoryProductUiData(
    val deliveryIconUrl: String,
    val itemNm: String,
    val dispPrice: String,
    override val origin: ItemUnit
) : SelectableItem(), AdItemSource {

    var isStopSelling: Boolean = false

    var linkUrl: String? = null

    override val itemUnit: ItemUnit
        get() = origin

    override val linkExtra: ArrayMap<String, Any>?
        get() = ArrayMap<String, Any>().apply {
            this["itemUnit"] = itemUnit
        }

    override val linkObject: Any?
        get() = linkUrl

    override fun getAttnDivDtlCd(): String? {
        return LikeInfoHelper.getAttnDivDtlCd(this)
    }

    override fun getLikeInfo(): LikeInfo? {
        return LikeInfoHelper.getLikeInfo(this)
    }
}
