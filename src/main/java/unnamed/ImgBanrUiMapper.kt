/*
 * Maps a banner entity to image ui data, or returns null when there is no banner. The ratio is set
 * to width over height only when both parse as positive numbers; for example, 300 and 150 give
 * 2.0.
 */
package unnamed

import com.minolio.feature.category.module.data.entity.unit.imgbanr.ImgBanrDiData

fun getImgBanrUiData(data: ImgBanrDiData): ImgBanrUiData? {
    return data.banr?.let { banner ->
        ImgBanrUiData(
            imgUrl = banner.imgFileNm,
            rplcTxt = banner.getBannerReplaceText(),
            linkUrl = banner.lnkdUrl
        ).also { uiData ->
            val w = banner.imgWidth.toFloatOrNull()
            val h = banner.imgHeight.toFloatOrNull()
            if (w != null && h != null && w > 0 && h > 0) {
                uiData.ratio = w / h
            }
        }
    }
}
