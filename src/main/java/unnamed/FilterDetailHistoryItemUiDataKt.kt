/*
 * Wraps a filter unit item in its detail-history UI model.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

fun getFilterDetailHistoryItemUiData(data: FilterUnitItemDiData): FilterDetailHistoryItemUiData {
    return FilterDetailHistoryItemUiData(data)
}
