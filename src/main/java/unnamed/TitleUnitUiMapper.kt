/*
 * Maps a TitleUnitDiData into TitleUnitUiData, joining the two main titles with a space and
 * turning margin strings into pixel paddings.
 */
package unnamed

import com.minolio.base.SsgApplication
import com.minolio.feature.abcmm.data.entity.module.unit.titleunit.TitleUnitDiData

import kotlin.math.roundToInt

fun getTitleUnitUiData(data: TitleUnitDiData): TitleUnitUiData {
    val titles = arrayOf(data.maiTitleNm1, data.maiTitleNm2)
    return TitleUnitUiData(
        getString(titles, " "),
        data.subtitlNm1,
        data
    ).also {
        // Each margin is parsed as an integer, converted with toPx and rounded. A null or
        // non-numeric string keeps the existing default padding.
        it.leftPadding = data.leftMargin?.toIntOrNull()?.toPx()?.roundToInt() ?: it.leftPadding
        it.topPadding = data.topMargin?.toIntOrNull()?.toPx()?.roundToInt() ?: it.topPadding
        it.rightPadding = data.rightMargin?.toIntOrNull()?.toPx()?.roundToInt() ?: it.rightPadding
        it.bottomPadding = data.bottomMargin?.toIntOrNull()?.toPx()?.roundToInt() ?: it.bottomPadding
        // A missing or blank advertInfo falls back to the localized advertise title.
        it.advertMessage =
            if (data.advertInfo.isNullOrBlank()) SsgApplication.getContext().getString(R.string.search_result_advertise_title) else data.advertInfo
        it.linkUrl = data.moreUrl
    }
}
