/*
 * Maps filter description data to UI data, parsing its text as HTML into styled text and keeping
 * the button title.
 */
@file:JvmName("FilterDescriptionMapper")

package unnamed

import com.minolio.feature.abcmm.data.entity.module.unit.filterdescription.FilterDescriptionDiData

fun getFilterDescriptionUiData(data: FilterDescriptionDiData): FilterDescriptionUiData {
    return FilterDescriptionUiData(
        HtmlSpanParser.getHtmlText(data.text),
        data.btnTitle
    )
}
