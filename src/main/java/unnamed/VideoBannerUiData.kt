/*
 * Holds one video banner's content as read-only constructor values plus layout flags that callers
 * set after construction; equals, hashCode and copy cover only the constructor values.
 */
package unnamed

import com.minolio.base.data.entity.BannerList

/**
 * A video banner unit: the video to play, its two title lines, the banner as received, and the
 * layout flags the template sets (ratio 1.293 as the other banners until the image gives one).
 */
data class VideoBannerUiData(
    val videoData: VideoItemConfig,
    val mainTitle: String?,
    val subTitle: String?,
    val origin: BannerList
) {
    var ratio: Float = 1.293f
    var isCornerRound: Boolean = false
    var isUsingDeptUi: Boolean = false
    var isNotUsingArrow: Boolean = false
}
