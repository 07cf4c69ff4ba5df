/*
 * Carries what a content item banner is drawn and logged from; two instances with equal
 * constructor values stay equal even if only one of them is an ad.
 */
package unnamed

import com.minolio.base.data.entity.BannerList

/**
 * The banner of a content item (getContentItemBannerUiData): its image, the two main and two sub
 * titles and the link, with the [origin] banner. The flags and names below are set after
 * construction, so equals and hashCode leave them out.
 */
data class BannerItemUiData(
    val imageItem: ImageViewUiData,
    val mainTitle1: String,
    val mainTitle2: String,
    val subTitle1: String,
    val subTitle2: String,
    val linkUrl: String,
    val origin: BannerList
) {
    var isAd: Boolean = false
    /**
     * null means the value was never set, which differs from false.
     */
    var isNew: Boolean? = null
    var bannerId: String = ""
    var bannerName: String = ""
    var rplcText: String = ""
}
