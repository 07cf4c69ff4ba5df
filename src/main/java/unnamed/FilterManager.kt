/*
 * Declares a filter store: it builds request params from the selections, queries and resets them,
 * changes filters with or without a stated origin, and registers observers.
 */
package unnamed

interface FilterManager {
    /**
     * inheritFilter is nullable and defaults to false, so callers may omit it or pass null.
     */
    fun getParams(inheritFilter: Boolean? = false): RequestParams
    fun getSelectedFilterList(filterUiData: FilterItem3): ArrayList<FilterItem3>?
    fun resetFilters()
    fun hasSelectedFilter(): Boolean
    fun isSelectedFilter(filter: FilterType2, key:String): Boolean

    fun addFilter(from: FilterOrigin, filterUiData: FilterItem3)
    fun deleteFilter(from: FilterOrigin, filterUiData: FilterItem3)

    fun addFilter(filterUiData: FilterItem3)
    fun changeFilter(from: FilterOrigin, filterUiData: FilterItem3)
    fun deleteFilter(filterUiData: FilterItem3)

    fun deleteFilterType(from: FilterOrigin, filterUiData: FilterItem3)

    fun addObserver(filterObserver: FilterObserver)
    fun removeObserver(filterObserver: FilterObserver)
    fun removeObserver()
}
