/*
 * Wraps a holiday collection item and carries optional log data, which starts as null and can be
 * set later.
 */
package unnamed

import com.minolio.feature.search.module.abcmm.data.entity.unit.holidaycollection.HolidayCollectionItemDiData

data class HolidayCollectionItemUiData(
    val origin: HolidayCollectionItemDiData
){
    var logData: ReactingLogData? = null
}
