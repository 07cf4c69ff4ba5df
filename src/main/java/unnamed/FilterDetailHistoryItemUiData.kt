/*
 * Wraps one filter item; equality, hashing and copy() see only origin, because logData sits in the
 * class body.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

/**
 * One selected filter in the filter detail's history bar; removing it removes [origin]. The
 * reacting log of its remove button is set when the bar is refreshed.
 */
data class FilterDetailHistoryItemUiData(
    val origin: FilterUnitItemDiData
) {
    var logData: ReactingLogData? = null
}
