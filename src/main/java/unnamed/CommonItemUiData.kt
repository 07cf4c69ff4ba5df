/*
 * Wraps a filter unit item with mutable selection state and optional reacting log data.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

data class CommonItemUiData(
    val origin: FilterUnitItemDiData,
) {
    var isSelected: Boolean = false
    var logData: ReactingLogData? = null
}
