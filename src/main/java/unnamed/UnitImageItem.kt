/*
 * Holds one image for display, deriving imageRatio from the width and height strings through
 * getAspectRatioByWidth, with defaultRatio as the fallback. build turns a BannerList into an item
 * with fixed values of ratio 1.66, radius 8 and type 200, and also fills rplcTxt from the banner.
 */
package unnamed

import com.minolio.base.data.entity.BannerList

/**
 * imageRatio is computed once during construction, so changing defaultRatio afterwards does not
 * update it.
 */
open class UnitImageItem(
    override var imageUrl: String? = "",
    override var trackingTag: String = "",
    override var imageType: Int = 0,
    val imageWidth: String? = "",
    val imageHeight: String? = "",
    var defaultRatio: Float = 1f,
    override var radius: Float = 0f,
    override var hasImgRounded: Boolean = false
) : ImageItem {

    // set the image ratio
    var imageRatio = getAspectRatioByWidth(
        imageWidth,
        imageHeight,
        defaultRatio
    )

    // banner replacement text
    var rplcTxt = ""

    companion object {
        fun build(
            data: BannerList,
            hasImgRounded: Boolean
        ): UnitImageItem {
            // The apply block recomputes imageRatio from the same inputs the initializer used.
            // rplcTxt is filled only here, so items built directly keep it empty.
            return UnitImageItem(
                imageUrl = data.imgFileNm.orEmpty(),
                imageWidth = data.imgWidth,
                imageHeight = data.imgHeight,
                defaultRatio = 1.66f,
                radius = 8f,
                hasImgRounded = hasImgRounded,
                imageType = 200
            ).apply {
                // set the image ratio
                imageRatio = getAspectRatioByWidth(
                    imageWidth,
                    imageHeight,
                    defaultRatio
                )

                // banner replacement text
                rplcTxt = data.getBannerReplaceText()
            }
        }
    }
}
