/*
 * Immutable badge, banner and optional swipe product data for a together item; colors are packed
 * ColorInt values.
 */
package unnamed

import androidx.annotation.ColorInt
import com.minolio.base.data.entity.BannerList

data class TEmTogetherItem02UiData(
    val badgeTxt: String?,
    @ColorInt
    val badgeBgColor: Int,
    @ColorInt
    val badgeTxtColor: Int,
    @ColorInt
    val titleTxtColor: Int,
    val banr : BannerList,
    val itemList :SwipeProductUnit?
)
