/*
 * Holds an optional title and a list of vertical banner items, which toString prints together.
 */
package unnamed

data class TQuickVerticalBannerUiData(
    val titleTxt: String?,
    val bannerList: ArrayList<TQuickVerticalBannerUiItem>,
) {
    override fun toString(): String {
        return "TQuickVerticalBannerUiData(titleTxt=$titleTxt, bannerList=$bannerList)"
    }
}
