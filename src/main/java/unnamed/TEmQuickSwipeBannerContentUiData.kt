/*
 * Holds one swipe banner's text, image, link and source entry, with mutable log data and a
 * corner-rounding flag.
 */
package unnamed

import com.minolio.base.data.entity.BannerList

data class TEmQuickSwipeBannerContentUiData(val dispTxt: String?, val imgUrl: String, val linkUrl: String?, val origin: BannerList) {
    var logData: ReactingLogData? = null
    var isCornerRound: Boolean = false
}
