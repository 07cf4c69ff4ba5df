/*
 * Two callbacks: one for each removed tag, taking a nullable item, and one when no tag remains.
 */
package unnamed

/**
 * Clicks on the selected-filter tags of FilterHistoryAdapter: one tag removed, or the last tag gone.
 */
interface FilterSelectedItemClickListener {
    fun onRemoveSelectedFilterData(item: FilterItem4?)

    fun onRemovedFilteDatas()
}
