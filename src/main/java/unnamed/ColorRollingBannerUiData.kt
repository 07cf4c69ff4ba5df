/*
 * Computes the pixel height of a color rolling banner view, holding both the UI items and the
 * source banner entities. The height is the banner height, taken from the screen width and
 * `ratio`, plus a title strip and an indicator strip.
 */
package unnamed

import android.util.TypedValue
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.BannerList
import kotlin.math.roundToInt

data class ColorRollingBannerUiData(
    val uiBannerList: ArrayList<BannerUiItem>,
    val originBannerList: ArrayList<BannerList>,
) {
    var isUseTitle = false
    var isCornerRound = false
    var ratio = 1f
    /**
     * The text lists only the two constructor lists, not `isUseTitle`, `isCornerRound` or `ratio`.
     */
    override fun toString(): String {
        return "TColorRollingBannerUiData(uiBannerList=$uiBannerList, originBannerList=$originBannerList)"
    }

    val viewHeight: Int
        get() = SsgApplication.getContext().resources.displayMetrics.let { metrics ->
            val screenWidthPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                ScreenDensityManager.getInstance().screenWidthDp.toFloat(),
                metrics
            )
            // `ratio` is width over height. For example, 360dp at density 3 gives 1080px, and a
            // ratio of 1.5 gives 720.
            val bannerHeight = (screenWidthPx / ratio).roundToInt()
            val titleHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                28f, metrics
            ).roundToInt()
            val indicatorHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                33f, metrics
            ).roundToInt()
            // The 28sp title height is added whether or not `isUseTitle` is set. With the example
            // above at scale 3, this is 720 + 84 + 99 = 903.
            bannerHeight + titleHeight + indicatorHeight
        }
}
