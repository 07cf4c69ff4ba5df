package unnamed

interface FilterManager {
    /**
     * inheritFilter defaults to false, and null is also accepted.
     */
    fun getParams(inheritFilter: Boolean? = false): RequestParams
    fun getSelectedFilterList(filterUiData: FilterItem): ArrayList<FilterItem>?
    fun resetFilters()
    fun hasSelectedFilter(): Boolean
    fun isSelectedFilter(filter: FilterType, key:String): Boolean

    /**
     * These overloads take the origin of the change, which the single-argument versions do not.
     */
    fun addFilter(from: FilterOrigin, filterUiData: FilterItem)
    fun deleteFilter(from: FilterOrigin, filterUiData: FilterItem)

    fun addFilter(filterUiData: FilterItem)
    fun changeFilter(from: FilterOrigin, filterUiData: FilterItem)
    fun deleteFilter(filterUiData: FilterItem)

    fun deleteFilterType(from: FilterOrigin, filterUiData: FilterItem)

    fun addObserver(filterObserver: FilterObserver)
    fun removeObserver(filterObserver: FilterObserver)
    /**
     * The overload with no arguments takes no observer, unlike the one above.
     */
    fun removeObserver()
}
