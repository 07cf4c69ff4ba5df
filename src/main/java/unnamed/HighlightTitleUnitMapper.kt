/*
 * Turns a highlight title unit into a LinkedText whose title has its highlight text coloured,
 * passing the link and the more-button text through unchanged.
 */
package unnamed

import android.text.SpannableString
import com.minolio.feature.search.module.abcmm.data.entity.unit.highlighttitleunit.HighlightTitleUnitDiData

/**
 * The search result highlight title row (MoreTextHolder): the title with its highlight text
 * coloured, the "more" button text and its link.
 */
object HighlightTitleUnitMapper {

    /** Colour of the highlight text when the unit gives none (or an unparseable one): color_ff5b59. */
    private const val DEFAULT_HIGHLIGHT_COLOR = 0xFFFF5B59.toInt()

    @JvmStatic
    fun getHighlightTitleUnitUiData(data: HighlightTitleUnitDiData): LinkedText {
        // A null title becomes an empty span, so there is always a title to colour and return.
        val title = SpannableString(data.maiTitleNm1 ?: "")
        val color = StringUtils4.toColorIntSafe(data.highlightColor, DEFAULT_HIGHLIGHT_COLOR)
        return LinkedText(title.applyColor(color, data.highlightText), data.linkUrl, data.moreBtnText)
    }
}
