/*
 * Holds display-ready text, image and price fields for one product with its ItemUnit, and answers
 * AdItemSource queries through LikeInfoHelper.
 */
package unnamed

import android.text.Spannable
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.like.LikeInfo

data class TEmTripleImgItemProductUiData(
    val imgFileNm: String,
    val textNm: Spannable,
    val priceText: String?,
    val priceUnitText: String?,
    val dcRate: String?,
    val rentalUnit: String?,
    var ratio: ImageRatioType,
    var isAdIcon: Boolean,
    override val itemUnit: ItemUnit
) : AdItemSource {
    /**
     * Computed on every call by passing this object to the helper; nothing is cached.
     */
    override fun getAttnDivDtlCd(): String? = LikeInfoHelper.getAttnDivDtlCd(this)

    override fun getLikeInfo(): LikeInfo? = LikeInfoHelper.getLikeInfo(this)
}
