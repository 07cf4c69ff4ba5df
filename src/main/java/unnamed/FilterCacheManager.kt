/*
 * Keeps selected filters grouped by the filter type key. The groups sit in a LinkedHashMap, so
 * they keep insertion order. addFilter creates a group on first use and appends to it after that.
 * removeFilter, removeFilterType and clearFilter only empty a group's list, while clearAllFilters
 * and clearExcludeFilters drop map entries. The read methods return the stored lists themselves,
 * so callers and getSelectedInfoSorted change shared state.
 */
package unnamed

abstract class FilterCacheManager {
    data class RootFilterData(
        var filterList: ArrayList<FilterItem3>,
        var attribute: FilterAttribute,
        var key: Int,
        var filterKeyName: String
    )

    /**
     * Each key is an item's type.key. Each value holds that type's selected items plus the
     * attribute and key name taken from the first item added.
     */
    val selectedFilterMap: LinkedHashMap<Int, RootFilterData> = linkedMapOf()

    /**
     * Returns the live map, not a copy.
     */
    fun getFilterCache(): LinkedHashMap<Int, RootFilterData> {
        return selectedFilterMap
    }

    open fun addFilter(
        filterUiData: FilterItem3
    ) {
        val key = filterUiData.type.key
        // There is no duplicate check, so adding the same item twice stores it twice.
        if (selectedFilterMap.containsKey(key)) {
            val filterData = selectedFilterMap[key]
            filterData?.filterList?.add(filterUiData)
        } else {
            selectedFilterMap[key] = RootFilterData(
                arrayListOf<FilterItem3>().apply {
                    this.add(filterUiData)
                },
                filterUiData.attribute,
                filterUiData.type.key,
                filterUiData.key
            )
        }
    }

    fun clearAllFilters() {
        selectedFilterMap.clear()
    }

    fun clearExcludeFilters(
        filterUiData: FilterItem3
    ) {
        // reversed() iterates over a new list of keys, so removing entries from the map inside the
        // loop does not disturb the iteration.
        selectedFilterMap.keys.reversed().forEach { key ->
            if (key != filterUiData.type.key) {
                selectedFilterMap.remove(key)
            }
        }
    }

    open fun removeFilter(
        filterUiData: FilterItem3
    ) {
        val key = filterUiData.type.key
        if (selectedFilterMap.containsKey(key)) {
            val filterList = selectedFilterMap[key]?.filterList
                ?.takeIf { it.isNotEmpty() }
            filterList?.let { list ->
                for (index in list.size - 1 downTo 0) {
                    val filterData = list[index] as? DepthFilterUiData
                    val filterParentVal = filterData?.parentValue
                    // Removes the item itself and any DepthFilterUiData whose parentValue equals
                    // its id, so children go with their parent: with a, b (parent a) and c stored,
                    // removing a leaves only c.
                    if (list[index].id == filterUiData.id ||
                        filterParentVal == filterUiData.id) {
                        list.removeAt(index)
                    }
                }
                // clearFilter only empties the list, so the type key stays in the map with an
                // empty list.
                if (list.size <= 0) {
                    clearFilter(key)
                }
            }
        }
    }

    open fun removeFilterType(
        filterUiData: FilterItem3
    ) {
        val key = filterUiData.type.key
        if (selectedFilterMap.containsKey(key)) {
            selectedFilterMap[key]?.filterList?.clear()
            AppLogger.d("testRemoveFilterType", "type ${filterUiData.type}")
        }
    }

    fun clearFilter(key: Int) {
        if (selectedFilterMap.containsKey(key)) {
            selectedFilterMap[key]?.filterList?.clear()
        }
    }

    fun getFilter(type: Int): List<FilterItem3>? {
        return selectedFilterMap[type]?.filterList
    }

    fun getSelectedFilterList(
        filterUiData: FilterItem3
    ): ArrayList<FilterItem3>? {
        val key = filterUiData.type.key
        val filterList = selectedFilterMap[key]?.filterList
        return filterList
    }

    fun getSelectedFilterList(type: FilterType2): ArrayList<FilterItem3>? {
        val key = type.key
        val filterList = selectedFilterMap[key]?.filterList
        return filterList
    }

    fun isSelectedFilter(
        filter: FilterType2,
        key: String
    ): Boolean {
        val savedFilter = selectedFilterMap[filter.key]
        savedFilter?.filterList?.forEach {
            if (it.id == key) {
                return true
            }
        }
        return false
    }

    open fun getSelectedInfo(type: FilterType2): String {
        val key = type.key
        val sb = StringBuilder()
        val savedFilter = selectedFilterMap[key]
        savedFilter?.filterList?.let { list ->
            list.forEachIndexed { index, filter ->
                sb.append(filter.name)
                // Commas go only between names, so the names A, B and C give "A,B,C", and a type
                // with no entry gives an empty string.
                if (index != list.size - 1) {
                    sb.append(",")
                }
            }
        }
        return sb.toString()
    }

    // Sorts the stored list in place by id, then joins the names
    open fun getSelectedInfoSorted(type: FilterType2): String {
        val key = type.key
        val sb = StringBuilder()
        val savedFilter = selectedFilterMap[key]
        savedFilter?.filterList?.let { list ->
            if (list.size > 1) {
                list.sortWith(FilterIdComparator())
            }
            list.forEachIndexed { index, filter ->
                sb.append(filter.name)
                if (index != list.size - 1) {
                    sb.append(",")
                }
            }
        }
        return sb.toString()
    }

    /**
     * Concatenates the groups in map insertion order, and empty groups add nothing.
     */
    fun getSelectedFilterList(): ArrayList<FilterItem3> {
        val list = arrayListOf<FilterItem3>()
        for (i in selectedFilterMap) {
            list.addAll(i.value.filterList)
        }
        return list
    }

    override fun toString(): String {
        val sb = StringBuilder()
        for (item in selectedFilterMap) {
            sb.append("${item.key} : ${item.value} \n")
        }
        // Calling toString also writes the whole dump to the debug log.
        AppLogger.d("xyz", "FilterCacheManager : $sb")
        return sb.toString()
    }
}
