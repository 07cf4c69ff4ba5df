/*
 * Node in a tree of filter units, linked to its prior node at a given depth, that tracks whether
 * its origin item is selected.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.unit.FilterDetailUnitView

data class FilterUnitNode(
    val unitData: FilterDetailUnitView.UnitData,
    val prior: FilterUnitNode?,
    val depth: Int,
    val origin: FilterUnitItemDiData,
) : StatusChangeListener() {

    var isSelected: Boolean = false

    var children = arrayListOf<ScHolderInfo>()

    // Returns whether the selection state changed
    override fun onChangeStatusData(status: FilterSelectionHolder): Boolean {
        // Returns true only on a flip: unselected before and selected now gives true, while an
        // unchanged state gives false.
        val before = isSelected
        isSelected = status.isSelectedFilter(origin)
        return before != isSelected
    }

    override fun toString(): String {
        return "ShppUiData(unitData=$unitData, prior=$prior, depth=$depth, origin=$origin)"
    }
}
