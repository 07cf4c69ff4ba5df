/*
 * Builds the description row's data in one static call, which @JvmStatic makes callable from Java.
 */
package unnamed

import com.minolio.feature.search.module.abcmm.data.entity.unit.srchdescription.SrchDescriptionDiData

/**
 * Builds the search description row's data; the description goes through the HTML span parser,
 * as the filter description's text does (FilterDescriptionMapper).
 */
object SrchDescriptionMapper {
    @JvmStatic
    fun getSrchDescriptionUiData(data: SrchDescriptionDiData): SrchDescriptionUiData {
        // The module data is kept whole as origin, because the holder reads its button and
        // redirect fields from it.
        return SrchDescriptionUiData(data, HtmlSpanParser.getHtmlText(data.description))
    }
}
