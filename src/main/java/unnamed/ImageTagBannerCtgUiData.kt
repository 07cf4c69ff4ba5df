/*
 * Banner UI data: the image file, size strings and tag targets, plus mutable id, name and
 * replacement text.
 */
package unnamed

import com.minolio.base.data.entity.varialbletemplate.TagItemData

data class ImageTagBannerCtgUiData(
    val imgFileNm: String = "",
    val imgWidth: String = "",
    val imgHeight: String = "",
    val banrTagTgtList: ArrayList<TagItemData>
) {

    var isWidthHeightNoData = false
    var bannerId: String = ""
    var bannerName = ""

    var rplcText: String? = "배너"
    /**
     * Starts at 1 until a ratio is assigned.
     */
    var ratio: Float = 1F

}
