/*
 * Keeps one app-wide list of kept filters, and clears it when the RxEventBus delivers a logout
 * event. Filters are looked up and removed by selectionKey. A UNIQUE filter also replaces any kept
 * entry that has the same filterType and parentValue. Callers receive copy() results rather than
 * the stored entries.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

object KeepFilterManager : HashedObject {
    private val filterList: ArrayList<FilterUnitItemDiData> = arrayListOf()

    init {
        RxEventBus.get().register(this, KeepFilterManager::class.java)
    }

    override fun getHashCode(): Int = System.identityHashCode(this)

    override fun getObject(): Any = this

    /**
     * A UNIQUE filter first evicts its matching slot, and the new one is added only when
     * keepFiltering is true. So a non-keeping UNIQUE filter just empties the slot. Duplicate
     * selectionKeys are not checked here.
     */
    fun toggleFilter(filterData: FilterUnitItemDiData) {
        findUniqueMatch(filterData)?.let { uniqueMatch ->
            filterList.remove(uniqueMatch)
        }
        if (filterData.keepFiltering == true) {
            filterList.add(filterData)
        }
    }

    fun addFilter(filterData: FilterUnitItemDiData?) {
        filterData ?: return
        // This guards against a second entry with the same selectionKey, which toggleFilter alone
        // would add.
        if (indexOfFilter(filterData) == -1) {
            toggleFilter(filterData)
        }
    }

    fun indexOfFilter(filterData: FilterUnitItemDiData?): Int {
        filterData ?: return -1
        return filterList.indexOfFirst { it.selectionKey == filterData.selectionKey }
    }

    private fun findUniqueMatch(filterData: FilterUnitItemDiData): FilterUnitItemDiData? {
        if (filterData.attribute != FilterUnitItemDiData.FilterAttribute.UNIQUE) return null
        filterList.forEach { keptFilter ->
            if ((filterData.filterType == keptFilter.filterType) && (filterData.parentValue == keptFilter.parentValue)) {
                return keptFilter
            }
        }
        return null
    }

    fun clear() = filterList.clear()

    /**
     * A null searchHeaderKeepFilter counts as hidden and is left out.
     */
    fun getHeaderVisibleFilterList(): ArrayList<FilterUnitItemDiData> {
        return filterList.map { filterData ->
            filterData.takeIf { it.searchHeaderKeepFilter?.isHeaderVisible == true }
                ?.copy()
        }.filterNotNullTo(arrayListOf())
    }

    fun getKeepFilterList(): ArrayList<FilterUnitItemDiData> {
        return filterList.map { it.copy() }as ArrayList<FilterUnitItemDiData>
    }

    fun isSelectedFilter(filterData: FilterUnitItemDiData): Boolean {
        val index = indexOfFilter(filterData)
        return index != -1
    }

    /**
     * Runs through the bus registration in init for the LOGOUT_COMPLETED tag.
     */
    @EventTag(eventTag = "LOGOUT_COMPLETED")
    fun onLogout(returnUrl: String) {
        clear()
    }

    /**
     * Works as a toggle: a kept entry with the same selectionKey is removed; otherwise
     * toggleFilter may add this filter.
     */
    fun onSelectFilter(filterData: FilterUnitItemDiData?) {
        filterData ?: return
        val idx = indexOfFilter(filterData)
        if (idx != -1) {
            filterList.removeAt(idx)
        } else {
            toggleFilter(filterData)
        }
    }

    /**
     * Null or non-keeping input leaves the list unchanged.
     */
    fun removeFilter(filterData: FilterUnitItemDiData?) {
        if (filterData?.keepFiltering == true) {
            val idx = indexOfFilter(filterData)
            if (idx != -1) {
                filterList.removeAt(idx)
            }
        }
    }
}
