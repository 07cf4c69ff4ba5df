/*
 * Wraps a filter item in UnitData and builds a FilterUnitNode linked to the given parent and depth
 * level. A null filter gives null.
 */
@file:JvmName("ShppUiDataMapper")

package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.unit.FilterDetailUnitView

fun getShppUiData(filter: FilterUnitItemDiData?, parentFilter: FilterUnitNode?, level: Int): FilterUnitNode? {
    return filter?.let{ FilterUnitNode(FilterDetailUnitView.UnitData(it), parentFilter, level, it)}
}
