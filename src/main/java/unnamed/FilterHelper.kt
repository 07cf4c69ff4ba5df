/*
 * Keeps the search filter selection for a screen: every read or write of selectedFilter goes to
 * the selectedFilter of the dtlInfo object this class creates. The listener fields are assigned
 * from outside and are not reset here. The boolean properties check the current selection, and
 * setCurrentBenefitFilter and setCurrentOptionFilter change it before calling
 * lnbFilterEventListener with group code 2 or 4. The setTotalFrom methods pass each total on to
 * dtlInfo together with the current selection.
 */
package unnamed

import com.minolio.feature.search_old.data.entity.FilterList
import com.minolio.feature.search_old.data.entity.Total
import unnamed.FilterItem4 as FilterItem4
import unnamed.LnbCallback as LnbFilterEventListener
import unnamed.ListRefresher as RefreshCallback
import unnamed.SearchFilterManager as CategoryInfo

class FilterHelper {

    var refreshCallback: RefreshCallback? = null
    /**
     * The setter is renamed so that it does not clash on the JVM with the explicit
     * setFilterViewClickListener method below; the same holds for lnbFilterEventListener.
     */
    @set:JvmName("assignFilterViewClickListener")
    var filterViewClickListener: FilterViewClickListener? =
        null
    @set:JvmName("assignLnbFilterEventListener")
    var lnbFilterEventListener: LnbFilterEventListener? = null
    var lnbResearchListener: SearchLnbExpandableAdapter.OnResearchListener? = null

    /**
     * The getter is renamed so that it does not clash with the explicit getDtlInfo() method.
     */
    @get:JvmName("dtlInfo")
    val dtlInfo: CategoryInfo = CategoryInfo()
    /**
     * There is no backing field, so a selectedFilter replaced inside dtlInfo shows up here at
     * once. The getter is renamed to avoid a clash with getSelectedFilter().
     */
    @get:JvmName("selectedFilter")
    var selectedFilter: SearchFilterState
        get() {
            return dtlInfo.selectedFilter
        }
        set(value) {
            dtlInfo.selectedFilter = value
        }

    // Java-style accessors: callers in Kotlin and Java call these by their get/set names.
    fun getDtlInfo(): CategoryInfo = dtlInfo

    fun getSelectedFilter(): SearchFilterState = selectedFilter

    fun setFilterViewClickListener(listener: FilterViewClickListener?) {
        filterViewClickListener = listener
    }

    fun setLnbFilterEventListener(listener: LnbFilterEventListener?) {
        lnbFilterEventListener = listener
    }

    /**
     * Deselects and removes the last tag whose query type is 4, 8, 14 or 29.
     */
    fun removeLastTagObject(curSelectedFilter: SearchFilterState) {
        // The loop walks backward and returns after the first match, so at most one tag is
        // removed. For query types [4, 7, 8] only the tag at index 2 (type 8) goes. A null or
        // empty list does nothing.
        curSelectedFilter.itemTagObjectList?.let { list ->
            if (list.size > 0) {
                for (i in list.size - 1 downTo 0) {
                    when (list[i].queryType) {
                        4, 8, 14, 29 -> {
                            list[i].isSelected = false
                            curSelectedFilter.removeItemTagObject(list[i])
                            return
                        }

                        else -> {
                            continue
                        }
                    }
                }
            }
        }
    }

    fun clearAllForTargetAll() {
        dtlInfo.clearAllForTargetAll()
    }

    fun clearDtlInfoAll() {
        dtlInfo.clearAll()
    }

    /**
     * clear brand-related filter models
     */
    fun clearEnabledBrand() {
        dtlInfo.clearEnabledBrand()
    }

    /**
     * The list is rebuilt on every access from only the first child of each group, so each group
     * needs at least one child.
     */
    val clsForFlowFilter: ArrayList<FilterItem4> get() {
        val result = ArrayList<FilterItem4>()
        dtlInfo.clsGroupFilterList?.forEach { group ->
            when (val innerItem = (group.children[0].baseItem.item)) {
                is ArrayList<*> -> {
                    // Lists are added only when every element is a FilterItem4, which is what makes
                    // the unchecked cast below hold; mixed lists are skipped whole.
                    if (innerItem.all { it is FilterItem4 }) {
                        @Suppress("UNCHECKED_CAST")
                        result.addAll(innerItem as ArrayList<FilterItem4>)
                    }
                }

                else -> {}
            }
        }
        return result
    }

    fun getFilterForFloating(): FilterItem4? {
        // A negative eventIndex means there is no floating filter. Otherwise the entry is cast to
        // FilterItem4.
        if (dtlInfo.eventIndex < 0) return null
        return dtlInfo.benefitFilter[dtlInfo.eventIndex] as FilterItem4
    }

    val isBenefitSelected: Boolean get() {
        if (getFilterForFloating() == null) return false
        selectedFilter.benefitFilterList?.forEach {
            // A selected benefit matches when its value equals the value of the floating filter's
            // item read as a FilterList.
            if (it.value == ((getFilterForFloating()?.item) as FilterList).value) {
                return true
            }
        }
        return false
    }

    /**
     * Property form of isNewFilterSelected() for Kotlin callers.
     */
    val isNewFilterSelected: Boolean
        /**
         * Renamed so the property getter does not clash with the isNewFilterSelected() function.
         */
        @JvmName("getNewFilterSelected") get() = isNewFilterSelected()

    fun isNewFilterSelected(): Boolean {
        // Returns true at the first part of the selection that differs from its default. A sort
        // counts only when its value is not "best", so a "best" sort with nothing else set gives
        // false.
        return if (selectedFilter.sortingFilter != null && selectedFilter.sortingFilter?.value != "best") {
            true
        } else if (!selectedFilter.clsNewFilterList.isNullOrEmpty()) {
            true
        } else if (selectedFilter.category != null) {
            true
        } else if (!selectedFilter.brandSearchIds.isNullOrEmpty()) {
            true
        } else if (!selectedFilter.colorStyleFilterList.isNullOrEmpty()) {
            true
        } else if (!selectedFilter.genderStyleFilter.isNullOrEmpty()) {
            true
        } else if (selectedFilter.priceGroupFilter != null) {
            true
        } else if (selectedFilter.sizeFilterList != null && selectedFilter.sizeFilterMap.isNotEmpty()) {
            true
        } else if (!selectedFilter.categoryStyleFilter.isNullOrEmpty()) {
            true
        } else if (!selectedFilter.reSearchList.isNullOrEmpty()) {
            true
        } else if (!selectedFilter.ecoFilterList.isNullOrEmpty()) {
            true
        } else if (!selectedFilter.patternStyleFilter.isNullOrEmpty()) {
            true
        } else if (!selectedFilter.materialStyleFilter.isNullOrEmpty()) {
            true
        } else if (!selectedFilter.benefitFilterList.isNullOrEmpty()) {
            true
        } else if (selectedFilter.selectedMall != null && selectedFilter.selectedMall?.value != selectedFilter.defaultMall.value) {
            true
        } else if (!selectedFilter.casamiaFilter.isNullOrEmpty()) {
            true
        } else if (selectedFilter.optionFilter != null) {
            true
        } else if (selectedFilter.tagNmFilter.isNullOrEmpty().not()) {
            true
        } else {
            false
        }
    }


    val isNewFilterSelectedWithoutResearch: Boolean get() {
        // Gives true only when some filter is set and there are no re-search terms. Any re-search
        // entry makes this false, even though isNewFilterSelected() is true.
        return if (isNewFilterSelected()) {
            selectedFilter.reSearchList.isNullOrEmpty()
        } else {
            false
        }
    }

    val isSortFilterSelected: Boolean get() {
        // Unlike isNewFilterSelected(), any sort counts here, "best" included.
        if (selectedFilter.sortingFilter != null) return true
        return false
    }

    /**
     * benefit filter event
     * */
    fun setCurrentBenefitFilter(selectedItemTagObject: FilterItem4?) {
        // A null tag or a tag with a null item changes nothing and sends no notification.
        if (selectedItemTagObject == null || selectedItemTagObject.item == null) return
        if (selectedItemTagObject.isSelected) {
            selectedFilter.addItemTagObject(selectedItemTagObject)
        } else {
            selectedFilter.removeItemTagObject(selectedItemTagObject)
        }
        // The listener is called after the tag is added or removed, so it sees the updated
        // selection.
        lnbFilterEventListener?.onRefreshLNBGroup(
            2,
            selectedItemTagObject
        )
    }

    fun setCurrentOptionFilter(curFilter: FilterList?, isSelected: Boolean) {
        curFilter ?: return
        // Choosing an option clears the department, branch and pickup filters and drops the last
        // tag of type 4, 8, 14 or 29, so only one such tag stays at a time.
        selectedFilter.deptBranch = null
        selectedFilter.departmentFilter = null
        selectedFilter.pickuTabFilter = null
        selectedFilter.optionFilterToggleChecked = isSelected

        removeLastTagObject(selectedFilter)
        selectedFilter.optionFilter = if (isSelected) curFilter else null

        // Keeps the option list single-select: only the item with curFilter's id stays selected,
        // and all are cleared when isSelected is false.
        dtlInfo.optionFilterList?.forEach {
            it.isSelected = (it.item as? FilterList)?.id == curFilter.id && isSelected
        }

        dtlInfo.getOptionFilter(curFilter)?.let {
            it.isSelected = isSelected
            // sendTracking is false while the tag is updated and the listener runs, then set back
            // to true.
            it.sendTracking = false
            if (isSelected) {
                selectedFilter.addItemTagObject(it)
            } else {
                selectedFilter.removeItemTagObject(it)
            }
            lnbFilterEventListener?.onRefreshLNBGroup(4, it)
            it.sendTracking = true
        }
    }

    fun setTotalFromCategory(total: Total?) {
        // Each total is forwarded with the current selection.
        dtlInfo.setTotalFromCategory(total, selectedFilter)
    }

    fun setTotalFromCommon(total: Total?) {
        dtlInfo.setTotalFromCommon(total, selectedFilter)
    }

    fun setTotalFromSearchResult(total: Total?) {
        dtlInfo.setTotalFromSearchResult(total, selectedFilter)
    }
}
