/*
 * Maps a banner data object to a UI model by joining its two title lines and its two subtitle
 * lines with a newline, applying medium styling to the joined title and passing the banner along.
 * Returns null when the data has no banner.
 */
package unnamed

import com.minolio.feature.category.module.data.entity.unit.itemimgbanr.ItemImgBanrDiData

fun getItemImgBanrUiData(data: ItemImgBanrDiData): ItemImgBanrUiModel? {
    val imgBanner = data.banr
    if (imgBanner != null) {
        return ItemImgBanrUiModel(
            StringUtils4.toSpannable(
                concatString(
                    arrayOf(
                        imgBanner.maiTitleNm1,
                        imgBanner.maiTitleNm2
                    ), "\n"
                )
            ).applyMedium(),
            concatString(
                arrayOf(
                    imgBanner.subtitlNm1,
                    imgBanner.subtitlNm2,
                ), "\n"
            ),
            imgBanner
        )
    }
    return null
}
