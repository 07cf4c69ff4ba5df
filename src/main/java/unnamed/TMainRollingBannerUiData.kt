package unnamed

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.unit.rollingbanr.TMainRollingBannerDiData

import java.util.ArrayList

data class TMainRollingBannerUiData(val uiBannerList: ArrayList<BannerUiItem>, val originBannerList: ArrayList<BannerList>) {
    var isUseTitle: Boolean = false
    var isCornerRound: Boolean = false
    /**
     * Default ratio until set by the caller.
     */
    var ratio: Float = 1.293f

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getItem(position: Int): BannerUiItem? {
        return uiBannerList.safeGet(position)
    }
}

/**
 * A main rolling banner with a single banner is drawn as one image-title banner: the area's title
 * and rounding flags (kept at their defaults when absent) and the banner's own ratio.
 * Null when there is no first banner.
 */
fun getImageTitleBannerUiData(data: TMainRollingBannerDiData?): BannerItem3? {
    val banner = data?.banrList?.firstOrNull() ?: return null
    return BannerItem3(banner).apply {
        isUseTitle = data.hasTitle?.isTrueY() ?: isUseTitle
        isCornerRound = data.hasImgRounded?.isTrueY() ?: isCornerRound
        ratio = banner.getRatioOrNull() ?: ratio
    }
}
