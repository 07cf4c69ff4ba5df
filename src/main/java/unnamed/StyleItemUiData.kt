/*
 * Wraps filter unit data. The selection flag and log data live in the body, so equality ignores
 * them.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import unnamed.ReactingLogData as LogData

data class StyleItemUiData(val origin: FilterUnitItemDiData) {
    var isSelected = false
    var logData: LogData? = null
}
