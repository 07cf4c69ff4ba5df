/*
 * Maps a holiday collection response to an ExpandableCollection of store rows, copying whether
 * more rows follow and whether the collection starts expanded.
 */
package unnamed

import com.minolio.feature.search.module.abcmm.data.entity.unit.holidaycollection.HolidayCollectionDiData

/**
 * The holiday collection unit of the search result: one row per store, and a more button when the
 * response says more stores follow (hasNext). Null when there is no store.
 */
object HolidayCollectionMapper {
    fun getHolidayCollectionUiData(origin: HolidayCollectionDiData?): ExpandableCollection? {
        // Null entries are dropped first, so a list holding only nulls also returns null.
        val list = origin?.closedDaysList?.filterNotNull()?.takeIf { it.isNotEmpty() } ?: return null
        return ExpandableCollection(
            list.mapTo(ArrayList()) { HolidayCollectionItemUiData(it) },
            origin.hasNext == true
        ).apply {
            // A null showAll, like false, starts the collection collapsed.
            isExpanded = origin.showAll == true
        }
    }
}
