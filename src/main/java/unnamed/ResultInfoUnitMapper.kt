package unnamed

import android.text.SpannableString

import com.minolio.feature.search.module.abcmm.data.entity.unit.resultinfounit.ResultInfoUnitDiData

/**
 * Builds UI data whose text shows highlightText colored with color_ff5b59. Null or empty text
 * returns null.
 */
fun getResultInfoUnitUiData(data: ResultInfoUnitDiData): ResultInfoUnitUiData? {
    val txt = data.text
    if (txt?.isNotEmpty() == true) {
        val color = R.color.color_ff5b59.getColor()
        val sb = SpannableString(txt)
        // A null highlightText is replaced with an empty string before coloring.
        return ResultInfoUnitUiData(sb.applyColor(color, data.highlightText ?: ""))
    }

    return null
}
