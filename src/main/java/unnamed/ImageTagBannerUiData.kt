/*
 * Holds an image banner's file, size, link and tag targets, plus mutable display fields that are
 * set after construction.
 */
package unnamed

import com.minolio.base.data.entity.varialbletemplate.TagItemData

data class ImageTagBannerUiData(
    val imgFileNm: String,
    val imgWidth: String,
    val imgHeight: String,
    val linkUrl: String,
    val banrTagTgtList: ArrayList<TagItemData>
) {
    var isWidthHeightNoData: Boolean = false
    var bannerId: String = ""
    var bannerName: String = ""
    var rplcText: String? = "배너"
    var ratio: Float = 1f

    /**
     * Only constructor fields appear here, just as in the data class equals and hashCode, so
     * fields such as ratio and bannerId are left out.
     */
    override fun toString(): String {
        return "PDImageTagBannerCtgUiData(imgFileNm=$imgFileNm, imgWidth=$imgWidth, imgHeight=$imgHeight, linkUrl=$linkUrl, banrTagTgtList=$banrTagTgtList)"
    }
}
