package unnamed

import android.text.SpannableStringBuilder

import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.data.entity.like.LikeInfo

import java.io.IOException

/**
 * The item unit passed in must be a DealItemUnit, because itemUnit casts the stored unit back
 * to that type.
 */
class DealItemUiUnit @Throws(IOException::class) constructor(itemUnit: DealItemUnit) : ProductItemUiData(itemUnit) {
    override fun getAttnDivDtlCd(): String? = LikeInfoHelper.getAttnDivDtlCd(this)
    override fun getLikeInfo(): LikeInfo? = LikeInfoHelper.getLikeInfo(this)
    override val itemUnit: DealItemUnit
        get() = super.itemUnit as DealItemUnit

    var sellingPointTxt: String? = null
    var dispPriceSpannable = SpannableStringBuilder()
}
