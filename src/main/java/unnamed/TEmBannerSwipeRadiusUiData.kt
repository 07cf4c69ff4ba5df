/*
 * Holds a mutable list of banner content items; toString prints that list.
 */
package unnamed

data class TEmBannerSwipeRadiusUiData(
    val bannerList: ArrayList<TEmBannerSwipeRadiusContentUiData>
) {
    override fun toString(): String {
        return "TEmBannerSwipeRadiusUiData(bannerList=$bannerList)"
    }
}
