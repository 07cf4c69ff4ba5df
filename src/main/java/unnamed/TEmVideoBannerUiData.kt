/*
 * Bundles a banner's video config, titles and source entry; the display flags in the body are left
 * out of equals and copy.
 */
package unnamed

import com.minolio.base.data.entity.BannerList

data class TEmVideoBannerUiData(val videoData: VideoItemConfig,
        val mainTitle: String?,
        val subTitle: String?,
        val origin: BannerList) {
    var ratio: Float = 0f
    var isUsingDeptUi: Boolean = false
    var isCornerRound: Boolean = true
    var isNotUsingArrow: Boolean = false

}
