/*
 * Holds one category leaf of a filter list, with its depth and source filter item, and refreshes
 * its selection from a FilterSelectionHolder.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.unit.FilterDetailUnitView

data class CategoryLeafUiData(
    val depth: Int,
    val unitData: FilterDetailUnitView.UnitData,
    val origin: FilterUnitItemDiData,
    val prior: FilterUnitItemDiData?
): StatusChangeListener() {
    var isRecomCategory = false
    var isSelected = false

    // 선택 상태가 바뀌었는지 반환
    override fun onChangeStatusData(status: FilterSelectionHolder): Boolean {
        val wasSelected = isSelected
        isSelected = status.isSelectedFilter(origin)
        // False before and selected now gives true; an unchanged state gives false.
        return wasSelected != isSelected
    }
}
