/*
 * Pairs a unit view item with the filter entry it came from and keeps its selected flag in step
 * with a FilterSelectionHolder whenever a status change is pushed in.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.unit.FilterDetailUnitView

data class PriceRangeUiData(val unitData: FilterDetailUnitView.UnitData, val origin: FilterUnitItemDiData): StatusChangeListener() {

    var isSelected = false

    override fun onChangeStatusData(status: FilterSelectionHolder): Boolean {
        val oldState = isSelected
        isSelected = status.isSelectedFilter(origin)
        // True only when the selection flipped, such as false before and true after.
        return oldState != isSelected
    }
}
