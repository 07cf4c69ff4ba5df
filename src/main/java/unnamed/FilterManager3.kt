/*
 * Keeps the selected filters in a FilterCacheManager and reports changes to registered
 * FilterObserver objects. Overloads taking a FilterOrigin update the cache first and then pass the
 * origin and item to every observer's update, so observers read the new state; the overloads
 * without it change only the cache, and changeFilter only notifies. resetFilters clears the cache
 * and calls refresh on each observer. Request parameters and selection queries all read from the
 * cache.
 */
package unnamed

open class FilterManager3(private val filterParam: ParameterFactory, val filterCache: FilterCacheManager) : FilterManager {

    /**
     * Recomputed from the cache on every read.
     */
    val selectedAllFilter: ArrayList<FilterItem3>
        get() = filterCache.getSelectedFilterList()

    /**
     * Duplicates are kept, so an observer added twice is notified twice.
     */
    private val observers =  ArrayList<FilterObserver>()

    override fun addFilter(filterUiData: FilterItem3) {
        filterCache.addFilter(filterUiData)
    }

    override fun addObserver(filterObserver: FilterObserver) {
        observers.add(filterObserver)
    }

    fun notifyObservers(from: FilterOrigin, filterUiData: FilterItem3) {
        for (observer in observers) {
            observer.update(from, filterUiData)
        }
    }

    override fun changeFilter(from: FilterOrigin, filterUiData: FilterItem3) {
        notifyObservers(from, filterUiData)
    }

    override fun deleteFilter(filterUiData: FilterItem3) {
        filterCache.removeFilter(filterUiData)
    }

    override fun deleteFilterType(from: FilterOrigin, filterUiData: FilterItem3) {
        filterCache.removeFilterType(filterUiData)
        notifyObservers(from, filterUiData)
    }

    /**
     * Only an explicit true uses the inheriting builder; false and null both call createParameter.
     */
    override fun getParams(inheritFilter: Boolean?): RequestParams {
        if (inheritFilter == true) {
            return filterParam.createParameterAndHasInherit(filterCache)
        } else {
            return filterParam.createParameter(filterCache)
        }
    }

    open fun getSelectedFilter(type: FilterType2): String {
        return filterCache.getSelectedInfo(type)
    }

    override fun getSelectedFilterList(filterUiData: FilterItem3): ArrayList<FilterItem3>? {
        return filterCache.getSelectedFilterList(filterUiData)
    }

    /**
     * True only when some entry has a non-empty filterList; null lists are skipped and an empty
     * map gives false.
     */
    override fun hasSelectedFilter(): Boolean {
        val filterData = filterCache.selectedFilterMap
        if (filterData != null && filterData.isNotEmpty()) {
            for (entry in filterCache.selectedFilterMap.entries) {
                entry.value.filterList?.let { list ->
                    if (list.isNotEmpty()) {
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun isSelectedFilter(filter: FilterType2, key: String): Boolean = filterCache.isSelectedFilter(filter, key)

    override fun removeObserver(filterObserver: FilterObserver) {
        this.observers.remove(filterObserver)
    }

    /**
     * Drops every observer; the cache is left unchanged.
     */
    override fun removeObserver() {
        this.observers.clear()
    }

    override fun resetFilters() {
        filterCache.clearAllFilters()
        for (obs in observers) {
            obs.refresh()
        }
    }

    override fun addFilter(from: FilterOrigin, filterUiData: FilterItem3) {
        filterCache.addFilter(filterUiData)
        notifyObservers(from, filterUiData)
    }

    override fun deleteFilter(from: FilterOrigin, filterUiData: FilterItem3) {
        filterCache.removeFilter(filterUiData)
        notifyObservers(from, filterUiData)
    }

    fun getSelectedFilterList(type: FilterType2): ArrayList<FilterItem3>? {
        return filterCache.getSelectedFilterList(type)
    }
}
