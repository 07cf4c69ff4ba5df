/*
 * Holds the display data for a big-broadcast product card and exposes its source BrocItemUnit as
 * the ad source's itemUnit, passing this object to LikeInfoHelper for like lookups.
 */
package unnamed

import android.text.Spannable
import com.minolio.base.data.entity.BrocItemUnit
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.like.LikeInfo

/**
 * 대방송 상품 UI 데이터
 */
data class TSsgLiveBigItemProductUiData(
    val productNm: Spannable,
    val priceData: PuPriceData,
    val isFestaItem: Boolean,
    val festaImgUrl: String,
    val origin: BrocItemUnit
) : AdItemSource {
    override val itemUnit: ItemUnit
        get() = origin

    override fun getAttnDivDtlCd(): String? = LikeInfoHelper.getAttnDivDtlCd(this)

    override fun getLikeInfo(): LikeInfo? = LikeInfoHelper.getLikeInfo(this)

}
