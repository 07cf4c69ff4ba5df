/*
 * Wraps a non-null filter unit item with its parent and module index as CategoryLeafUiData; a null
 * current item yields null.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.unit.FilterDetailUnitView

fun getCategoryLeafUiData(
    curr: FilterUnitItemDiData?,
    parent: FilterUnitItemDiData?,
    moduleIdx: Int
): CategoryLeafUiData? {
    return curr?.run {
        CategoryLeafUiData(
            depth = moduleIdx,
            unitData = FilterDetailUnitView.UnitData(curr),
            origin = curr,
            prior = parent
        )
    }
}
