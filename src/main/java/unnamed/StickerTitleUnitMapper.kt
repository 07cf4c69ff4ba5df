/*
 * Copies a title unit's image URL and four titles into sticker title UI data, then replaces its
 * two text colours from the unit's colour codes.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.title.TTitleUnitDiData

/**
 * The title unit with a sticker image; null without data or without an image.
 * A color code that cannot be converted keeps the default color of the UI data.
 */
fun getEmStickerTitleUnitUiData(data: TTitleUnitDiData?): TEmStickerTitleUnitUiData? {
    val imageUrl = data?.imgFileNm ?: return null
    return TEmStickerTitleUnitUiData(
        imageUrl = imageUrl,
        mainTitle1 = data.maiTitleNm1,
        mainTitle2 = data.maiTitleNm2,
        subTitle1 = data.subtitlNm1,
        subTitle2 = data.subtitlNm2
    ).also {
        // Codes parse with or without a leading "#", and the current colour is passed in as the
        // fallback.
        it.mainTxtColor = data.mainTitleColorCd.toColorIntSafe(it.mainTxtColor)
        it.subTxtColor = data.subTitleColorCd.toColorIntSafe(it.subTxtColor)
    }
}
