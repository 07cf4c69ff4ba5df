/*
 * Pairs a swipe review's styled text with its item and optional reaction log data, delegating like
 * lookups to LikeInfoHelper with itself.
 */
package unnamed

import android.text.Spanned

import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.like.LikeInfo

data class TReviewSwipeItemContentUiData(
    val reviewInfo: Spanned?,
    override val itemUnit: ItemUnit
) : AdItemSource {
    var logData: ReactingLogData? = null

    override fun getAttnDivDtlCd(): String? = LikeInfoHelper.getAttnDivDtlCd(this)

    override fun getLikeInfo(): LikeInfo? = LikeInfoHelper.getLikeInfo(this)
}
