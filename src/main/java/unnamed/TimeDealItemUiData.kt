/*
 * Holds one time-deal product for display: its sale window, price and remaining count, plus
 * colors, alarm and badge fields that are set after construction. Sale state is read from the
 * wrapped DealItemUnit's start and end timestamps, while the countdown uses sellEndMillis.
 */
package unnamed

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.like.LikeInfo

data class TimeDealItemUiData(
    val sellStartDay: String?,
    val sellStartTime: String?,
    val dispPrice: String,
    val remainCntTxt: String = "",
    val sellEndMillis: Long = 0L,
    val origin: DealItemUnit,
    val isSwipe: Boolean,
    val productUnit: ProductItemUiData?
) : AdItemSource {
    /**
     * -1 as an ARGB color is opaque white.
     */
    @ColorInt
    var bgColor: Int = -1

    /**
     * Resolved from the application context each time an instance is created.
     */
    @ColorInt
    var titleColor: Int = ContextCompat.getColor(SsgApplication.getContext(), AppColors.gray900)

    @ColorInt
    var notiColor: Int = ContextCompat.getColor(SsgApplication.getContext(), AppColors.secondary1)

    var isAlarmDisplayable: Boolean = false
    var alarmLinkUrl: String? = null

    var festaBadgeUrl: String? = null

    /**
     * Clamps at zero: with sellEndMillis 5000 and now 3000 it returns 2000, and once now reaches
     * 5000, or with the default 0, it returns 0.
     */
    fun getRemainMillis(): Long {
        val current = System.currentTimeMillis()
        val diff = sellEndMillis
        return (if (current < diff) diff - current else 0)
    }

    /**
     * True only between sellStrtDts and sellEndDts, as judged by DateUtils.
     */
    fun isInSale(): Boolean = isSellingStart() && !isSellingEnd()
    fun isSellingEnd(): Boolean = !DateUtils.isTodayBeforeThenWhen(origin.sellEndDts, "yyyyMMddHHmmss")
    fun isSellingStart(): Boolean = !DateUtils.isTodayBeforeThenWhen(origin.sellStrtDts, "yyyyMMddHHmmss")

    override val itemUnit: ItemUnit
        get() = origin

    override fun getAttnDivDtlCd(): String? = LikeInfoHelper.getAttnDivDtlCd(this)

    override fun getLikeInfo(): LikeInfo? = LikeInfoHelper.getLikeInfo(this)

    override fun toString(): String {
        return "TEmTimeDealItem01UiData(sellStartDay=" + sellStartDay + ", sellStartTime=" + sellStartTime + ", dispPrice=" + dispPrice + ", remainCntTxt=" + remainCntTxt + ", sellEndMillis=" + sellEndMillis + ", origin=" + origin + ", isSwipe=" + isSwipe + ", productUnit=" + productUnit + ")"
    }
}
