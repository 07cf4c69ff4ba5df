/*
 * Holds one brand row's display data and tracks its selection state, which is refreshed from a
 * shared filter selection holder.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.unit.FilterDetailUnitView

data class BrandUiData(
    val unitData: FilterDetailUnitView.UnitData,
    val isPopular: Boolean,
    val origin: FilterUnitItemDiData
) : StatusChangeListener() {

    var isSelected = false

    /**
     * Re-reads the selection for origin and returns true only when it changed, e.g. false to true.
     */
    override fun onChangeStatusData(status: FilterSelectionHolder): Boolean {
        val lastState = isSelected
        isSelected = status.isSelectedFilter(origin)
        return lastState != isSelected
    }
}
