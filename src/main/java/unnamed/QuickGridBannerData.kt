/*
 * Holds a banner section's title, its link text and URL, and the list of banner items.
 */
package unnamed

data class QuickGridBannerData(
    val titleTxt: String?,
    val linkTitleTxt: String?,
    val linkUrl: String?,
    val bannerList: ArrayList<TQuickGridBannerUiItem>
) {

    override fun toString(): String {
        return "TQuickGridBannerUiData(titleTxt=$titleTxt, linkTitleTxt=$linkTitleTxt, linkUrl=$linkUrl, bannerList=$bannerList)"
    }
}
