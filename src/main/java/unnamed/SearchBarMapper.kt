/*
 * Builds search-bar data, replacing its stroke color with mainTitle1ColorCd converted, passing the
 * existing stroke color as default.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.searchbar.TSearchBarDiData

fun getEmSearchBarUiData(data: TSearchBarDiData?): SearchBarUiData? {
    if (data == null) return null
    val bar = SearchBarUiData(data)
    val strokeColor = data.mainTitle1ColorCd.toColorIntSafe(bar.strokeColor)
    bar.strokeColor = strokeColor
    return bar
}
