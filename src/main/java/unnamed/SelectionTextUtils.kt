/*
 * Both overloads reduce to the same step. The filter is asked whether it is selected, of either a
 * FilterSelectionHolder or a FilterManager2. toUnitText then formats the name with the matching
 * suffix under the tarea_addt_val key.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

/**
 * The unit text that filter click logs carry: the filter's name and whether the click left it
 * selected ("<name>_선택") or not ("<name>_해제"). Build it after the selection was applied.
 */
object SelectionTextUtils {

    fun getSelectionUnitText(filterData: FilterUnitItemDiData?, status: FilterSelectionHolder?): UnitTextInfo =
        toUnitText(filterData, status?.isSelectedFilter(filterData) == true)

    fun getSelectionUnitText(filterData: FilterUnitItemDiData?, filterManager: FilterManager2?): UnitTextInfo =
        toUnitText(filterData, filterManager?.isSelectedFilter(filterData) == true)

    private fun toUnitText(filterData: FilterUnitItemDiData?, selected: Boolean): UnitTextInfo =
        UnitTextInfo("tarea_addt_val", String.format(if (selected) "%s_선택" else "%s_해제", filterData?.name ?: ""))
}
