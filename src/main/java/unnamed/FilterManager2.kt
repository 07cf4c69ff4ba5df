/*
 * Tracks which filters are selected and turns the selection into request parameters. filtersByType
 * holds a tree of FilterData2 nodes for each filter type, with children placed under the node
 * whose value matches their parentValue. filterHistory keeps the order of selection, and
 * selectionKeys answers whether a filter is selected. commitFilter and removeFilterTree keep these
 * three in step. Commits and list removals also report to KeepFilterManager. makeParams flattens
 * the trees, groups values by key and joins each group into one parameter string. Registered
 * listeners are told after changes made through the AndNotify methods, resetAndNotify and
 * onSelectFilter.
 */
package unnamed

import androidx.annotation.MainThread
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

class FilterManager2 {
    /**
     * Maps each filterType to its top-level nodes. Filters with a parentValue sit in the childList
     * of a matching node, or under a keyless wrapper node when no node matches.
     */
    private val filtersByType = hashMapOf<String, ArrayList<FilterData2>>()
    /**
     * Keeps selected items in the order they were committed. Entries are removed one at a time
     * through removeFromHistory, or all at once by reset.
     */
    private val filterHistory = arrayListOf<FilterUnitItemDiData>()
    /**
     * Holds the selectionKey of every committed filter, so selection checks do not have to search
     * the trees.
     */
    private val selectionKeys = hashSetOf<String>()

    private var targets = arrayListOf<FilterChangeListener>()

    /**
     * Builds a new list on each read, leaving out entries whose noHistory is true.
     * getSelectionCount and makeReactingFilInfo still see those entries.
     */
    val historyList: ArrayList<FilterUnitItemDiData>
        get() = arrayListOf<FilterUnitItemDiData>().apply {
            filterHistory
                .forEach {
                    if (it.noHistory != true) {
                        add(it)
                    }
                }
        }

    /**
     * A null defaultSelect counts as a real filter, so only entries explicitly marked true are
     * ignored.
     */
    val isFiltering: Boolean
        get() = filterHistory.any { it.defaultSelect != true }

    private fun notifyTargets() {
        targets.forEach { it.onFilterChanged() }
    }

    fun isSelectedFilter(filterData: FilterUnitItemDiData?): Boolean {
        return (filterData?.selectionKey ?: return false) in selectionKeys
    }

    /**
     * Listeners are told only when addFilter actually committed something, so repeated or typeless
     * items cause no callback.
     */
    fun addFilterAndNotify(filterData: FilterUnitItemDiData?): Boolean {
        val isNeedUpdate = addFilter(filterData)
        if (isNeedUpdate) {
            notifyTargets()
        }
        return isNeedUpdate
    }

    fun removeFilterAndNotify(filterData: FilterUnitItemDiData?): Boolean {
        val isNeedUpdate = removeFilter(filterData)
        if (isNeedUpdate) {
            notifyTargets()
        }
        return isNeedUpdate
    }

    fun removeFiltersAndNotify(filterDataList: ArrayList<FilterUnitItemDiData>?): Boolean =
        filterDataList?.let {
            var isNeedUpdate = false
            // The non-short-circuit `or` still calls removeFilter for every item after the first
            // success. Listeners are notified once at the end, not once per item.
            it.forEach { filData ->
                isNeedUpdate = isNeedUpdate or removeFilter(filData)
            }

            if (isNeedUpdate) {
                notifyTargets()
            }
            return isNeedUpdate
        } ?: false

    /**
     * Each inherited entry is copied and passed through the other manager's addFilter. Entries
     * already selected there, or without a filterType, are skipped, and that manager's listeners
     * are not notified.
     */
    fun addInheritedFilter(manager: FilterManager2) {
        filterHistory
            .filter {
                it.hasInherit == true
            }.forEach { filterUnitItemDiData ->
                manager.addFilter(filterUnitItemDiData.copy())
            }
    }

    /**
     * Unlike reset, this also clears KeepFilterManager and always notifies, even when nothing was
     * selected.
     */
    fun resetAndNotify() {
        reset()
        KeepFilterManager.clear()
        notifyTargets()
    }

    fun reset() {
        filtersByType.clear()
        filterHistory.clear()
        selectionKeys.clear()
    }

    /**
     * Groups from different filter types that share a key are merged first and then joined. Each
     * key therefore gives exactly one parameter entry.
     */
    @MainThread
    fun makeParams(): RequestParams {
        val filterParameterMap = hashMapOf<String, String>()

        val sheetKeyValues = hashMapOf<String, ArrayList<KeyValueItem>>()

        filtersByType
            .keys
            .forEach { key ->
                groupValuesByKey(key)
                    ?.let { sheetKeyValues.mergeInto(it) }
            }

        sheetKeyValues.forEach {
            filterParameterMap mergeMaps hashMapOf(it.key to joinFilterValues(it.value))
        }

        return RequestParams.create().apply {
            filterParameterMap.forEach { this.put(it.key, it.value) }
        }
    }

    private fun groupValuesByKey(
        type: String
    ): HashMap<String, ArrayList<KeyValueItem>>? {
        // Returns null when the type has no list or its trees give no values. Items with a null
        // key are dropped from the grouping.
        filtersByType[type]
            .let {
                val valueList = flattenFilterValues(it)
                if (valueList.isEmpty()) return null
                
                return hashMapOf<String, ArrayList<KeyValueItem>>().apply {
                    valueList.forEach { value ->
                        value.key?.let { key ->
                            this.getOrPut(key) { ArrayList() }.add(value)
                        }
                    }
                }
            }
    }

    /**
     * Walks each tree depth first and returns its KeyValueItems. A null or empty list gives an
     * empty result.
     */
    private fun flattenFilterValues(
        sameTypeFilterList: ArrayList<FilterData2>?
    ): ArrayList<KeyValueItem> {
        val returnList = arrayListOf<KeyValueItem>()

        sameTypeFilterList
            ?.takeIf { it.isNotEmpty() }
            ?.let { ArrayList(it) }
            ?.forEach {
                it ?: return@forEach

                // The children's items come before the node's own item, so a node's entries follow
                // everything found beneath it.
                val childList = flattenFilterValues(it.childList)

                when {
                    // A node with subKey options adds one item per option, all carrying the node's
                    // parentValue, and its own key is then ignored. An option is skipped if its
                    // key already appears in this node's results.
                    it.subKey?.isNotEmpty() == true -> {
                        it.subKey!!.forEach { optItem ->
                            optItem?.takeIf { !childList.hasValueWithKey(it.key) }
                                ?.let { opt ->
                                    childList.add(
                                        KeyValueItem(
                                            opt.key, opt.value, it.parentValue
                                        )
                                    )
                                }
                        }
                    }
                    // A node without subKey options adds its own item only if its key is non-empty
                    // and not already among its children's results. Keyless wrapper nodes
                    // therefore add nothing themselves.
                    it.key.isNullOrEmpty().not() -> {
                        if (childList.hasValueWithKey(it.key).not()) {
                            childList.add(KeyValueItem(it.key, it.value, it.parentValue))
                        }
                    }
                }

                returnList.addAll(childList)
            }

        return returnList
    }

    /**
     * Appends the values from `from` onto lists already in this map. The appended values are
     * Gson-parsed copies, not the objects from `from`. Keys not yet in this map take the parsed
     * list from `from`.
     */
    private fun HashMap<String, ArrayList<KeyValueItem>>.mergeInto(
        from: HashMap<String, ArrayList<KeyValueItem>>
    ) {
        // The changed and new lists are collected in temp first and then written back, so existing
        // keys keep their appended lists.
        HashMap<String, ArrayList<KeyValueItem>>().also { temp ->
            Gson().fromJson<HashMap<String, ArrayList<KeyValueItem>>>(
                Gson().toJson(from), HashMapTypeToken().type
            ).forEach { (key, newValues) ->
                this[key]?.let {
                    it.addAll(newValues)
                    temp[key] = it
                } ?: run { temp[key] = newValues }
            }
        }.also { this mergeMaps it }
    }

    /**
     * Values with no parentValue form one group. Values with a parentValue form runs that break
     * when the parentValue changes. Groups use "|" and are joined with "^". Example: (x,""),
     * (a,P), (b,P), (c,Q) gives "a|b" once c arrives, then "x", then "c", producing "a|b^x^c".
     */
    private fun joinFilterValues(valueList: ArrayList<KeyValueItem>): String {
        val keysDepthOne = arrayListOf<String?>()
        val keysDepthMulti = arrayListOf<String?>()

        val result = arrayListOf<String>()

        var preParentValue: String? = ""

        valueList.forEach {
            when {
                it.parentValue.isNullOrEmpty() -> {
                    keysDepthOne.add(it.value)
                }
                else -> {
                    // A run is closed only when the item just before had a different non-empty
                    // parentValue. After a value with no parentValue, the next child value joins
                    // the current run.
                    when(preParentValue.isNullOrEmpty()) {
                        true -> {
                            keysDepthMulti.add(it.value)
                        }
                        else -> {
                            when(preParentValue) {
                                it.parentValue -> {
                                    keysDepthMulti.add(it.value)
                                }
                                else-> {
                                    result.add(keysDepthMulti.joinToString("|"))
                                    keysDepthMulti.clear()
                                    keysDepthMulti.add(it.value)
                                }
                            }
                        }
                    }
                }
            }
            preParentValue = it.parentValue
        }


        // The parentless group always comes after the runs already closed and before the last run.
        if (keysDepthOne.isNotEmpty()) {
            result.add(keysDepthOne.joinToString("|"))
        }

        if (keysDepthMulti.isNotEmpty()) {
            result.add(keysDepthMulti.joinToString("|"))
        }

        return result.joinToString("^")
    }

    /**
     * Gson needs this subclass to keep the generic map and list types when parsing. Without it the
     * lists would not be parsed as KeyValueItem.
     */
    private class HashMapTypeToken :
        TypeToken<HashMap<String, ArrayList<KeyValueItem>>>()

    /**
     * Entries from maps overwrite same-key entries in this map. The receiver itself is changed and
     * returned.
     */
    private infix fun <K, V> HashMap<K, V>.mergeMaps(
        maps: HashMap<K, V>
    ): HashMap<K, V> {
        this.apply {
            maps.forEach { (key, value) ->
                put(key, value)
            }
        }
        return this
    }

    private fun ArrayList<KeyValueItem>.hasValueWithKey(key: String?): Boolean {
        return any {
            key == it.key
        }
    }

    /**
     * Counts every committed entry of the type, including noHistory ones. A null filterType counts
     * entries whose type is null.
     */
    fun getSelectionCount(filterType: String?): Int {
        return filterHistory
            .count {
                it.filterType == filterType
            }
    }

    /**
     * Returns false without changes when there is no filterType or the selectionKey is already
     * selected. It never notifies listeners.
     */
    fun addFilter(filterData: FilterUnitItemDiData?): Boolean {
        when {
            filterData?.filterType == null || isSelectedFilter(filterData) -> {
                return false
            }
        }

        commitFilter(filterData)
        return true
    }

    /**
     * Chooses where in the type's tree the filter goes. Only the tree is changed here, and
     * commitFilter updates the other state.
     */
    private fun insertFilter(filterData: FilterUnitItemDiData) {
        filterData.filterType?.let {
            filtersByType[it]
                ?.takeIf { list -> list.isNotEmpty() }
                ?.let { filterList ->
                    when (filterData.parentValue.isNullOrEmpty()) {
                        true -> {
                            addFilterToList(filterData, this, filterList)
                        }
                        else -> {
                            // If no node anywhere has a value equal to parentValue, a keyless
                            // wrapper holding the filter is appended. removeFilterTree later skips
                            // the wrapper but clears its child.
                            when (addChildFilter(filterData, this, filterList)) {
                                false -> {
                                    filterList += FilterData2(
                                        parentValue = filterData.parentValue,
                                        filterType = it,
                                        childList = arrayListOf(filterData.toFilterData())
                                    )
                                }
                                else -> {}
                            }
                        }
                    }
                }
                ?: run {
                    // The first filter of a type starts the list, whatever its parentValue.
                    filtersByType[it] = arrayListOf(filterData.toFilterData())
                }
        }
    }

    /**
     * Acts as a toggle: an unselected filter is committed and a selected one is removed. Listeners
     * are notified every time a non-null item is passed.
     */
    fun onSelectFilter(filterData: FilterUnitItemDiData?) {
        filterData ?: return
        applySelection(filterData)
        notifyTargets()
    }

    private fun applySelection(filterData: FilterUnitItemDiData) {
        // KeepFilterManager hears of the selection even when the item has no filterType and
        // nothing else changes.
        KeepFilterManager.onSelectFilter(filterData)

        filterData.filterType?.let {
            when (isSelectedFilter(filterData)) {
                false -> {
                    commitFilter(filterData)

                    // Children go through addFilter, so those already selected or without a type
                    // are skipped without error.
                    if (filterData.joinSubFilter == true) {
                        filterData.childList?.forEach {
                            it ?: return@forEach

                            addFilter(it)
                        }
                    }
                }
                else -> {
                    filtersByType[it]
                        ?.let { filterList -> removeFilterFromList(filterData, filterList) }
                        ?: run {
                            filtersByType[it] = arrayListOf(filterData.toFilterData())
                        }
                }
            }
        }
    }

    /**
     * The tree insert comes first because a UNIQUE insert can clear older entries from
     * selectionKeys and filterHistory. Only then are the new key and history entry recorded.
     */
    private fun commitFilter(filterData: FilterUnitItemDiData) {
        insertFilter(filterData)

        selectionKeys += filterData.selectionKey
        filterHistory += filterData
        KeepFilterManager.addFilter(filterData)
    }

    /**
     * For UNIQUE filters, every existing node at this level is removed with its selections and
     * history before the new one is added. This leaves a single entry at that level.
     */
    private fun addFilterToList(
        filterData: FilterUnitItemDiData,
        manager: FilterManager2,
        filterList: ArrayList<FilterData2>?
    ) {
        filterList?.let {
            when (filterData.attribute) {
                FilterUnitItemDiData.FilterAttribute.UNIQUE -> {
                    // reversed() iterates a separate list, so removing nodes from the live list
                    // does not disturb the loop.
                    it.reversed().forEach { filter ->
                        filter ?: return@forEach
                        manager.removeNestedFilter(filter, it)
                    }
                    filterList.clear()
                }
                else -> {}
            }
            filterList.add(filterData.toFilterData())
        }
    }

    /**
     * Searches depth first and attaches the filter under the first node whose value equals its
     * parentValue. It returns true once that node is found.
     */
    private fun addChildFilter(
        filterData: FilterUnitItemDiData,
        targetManager: FilterManager2, filterList:
        ArrayList<FilterData2>?
    ): Boolean {
        filterList?.let {
            it.forEachIndexed { index, filter ->
                filter ?: return@forEachIndexed

                when {
                    filter.value == filterData.parentValue -> {
                        addFilterToList(filterData, targetManager, it[index].childList)
                        return true
                    }
                    addChildFilter(filterData, targetManager, it[index].childList) -> {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Matches with FilterData2.equals against the item, and drops the whole matching subtree from
     * selection and history before reporting the removal to KeepFilterManager.
     */
    private fun removeFilterFromList(
        filterData: FilterUnitItemDiData,
        filterList: ArrayList<FilterData2>?
    ): Boolean {
        filterList?.let {
            it.forEachIndexed { index, filter ->
                filter ?: return@forEachIndexed

                when {
                    filter.equals(filterData) -> {
                        removeFilterTree(filter)
                        // Returning straight after the removal matters: the loop's iterator would
                        // fail if iteration went on over the changed list.
                        it.remove(filter)

                        KeepFilterManager.removeFilter(filterData)
                        return true
                    }
                    removeFilterFromList(filterData, it[index].childList) -> {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Same search as removeFilterFromList but compares nodes with ==, and does not report to
     * KeepFilterManager.
     */
    private fun removeNestedFilter(
        filterData: FilterData2,
        filterList: ArrayList<FilterData2>?
    ): Boolean {
        filterList?.let {
            it.forEachIndexed { index, filter ->
                filter ?: return@forEachIndexed

                when {
                    filter == filterData -> {
                        removeFilterTree(filter)
                        it.remove(filter)

                        return true
                    }
                    removeNestedFilter(filterData, it[index].childList) -> {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Only nodes with a non-empty key are cleared from the selection and history. Keyless wrapper
     * nodes are skipped, but their children are still cleared.
     */
    private fun removeFilterTree(filterData: FilterData2?) {
        filterData ?: return

        filterData.childList?.forEach {
            removeFilterTree(it)
        }

        if (!filterData.key.isNullOrEmpty()) {
            selectionKeys.remove(filterData.selectionKey)
            removeFromHistory(filterData)
        }
    }

    private fun removeFromHistory(filterData: FilterData2) {
        // Only the first matching history entry is removed. The break also stops the loop, whose
        // range was fixed before removeAt shortened the list.
        for (i in 0 until filterHistory.count()) {
            if (filterData.equals(filterHistory[i])) {
                filterHistory.removeAt(i)
                break
            }
        }
    }

    fun removeFilter(filterData: FilterUnitItemDiData?): Boolean {
        when {
            // A filter is removed only if it has a type and its selectionKey is selected. The
            // result is removeFilterFromList's answer, so a selected item not found in the tree
            // gives false.
            filterData?.filterType != null && isSelectedFilter(filterData) -> {
                filtersByType[filterData.filterType]?.let {
                    return removeFilterFromList(filterData, it)
                }
            }
        }
        return false
    }

    /**
     * For UNIQUE filters, returns the first committed entry with the same filterType and
     * parentValue, which may be the item itself. Other attributes always give null.
     */
    fun isExistUniqueType(filterData: FilterUnitItemDiData): FilterUnitItemDiData? {
        when (filterData.attribute) {
            FilterUnitItemDiData.FilterAttribute.UNIQUE -> {
                filterHistory.forEach {
                    when {
                        (filterData.filterType == it.filterType &&
                                filterData.parentValue == it.parentValue) -> {
                            return it
                        }
                        else -> {}
                    }
                }
            }
            else -> {

            }
        }
        return null
    }

    /**
     * Replaces all listeners with this one.
     */
    fun setTarget(iFragment: FilterChangeListener) {
        clearTargets()
        addTarget(iFragment)
    }

    /**
     * Adding a listener that is already present does nothing, so it is never called twice.
     */
    fun addTarget(iFragment: FilterChangeListener) {
        targets.contains(iFragment)
            .takeUnless { it }?.let {
                targets.add(iFragment)
            }
    }

    fun removeTarget(iFragment: FilterChangeListener) {
        targets.remove(iFragment)
    }

    fun clearTargets() {
        targets.clear()
    }

    /**
     * Gives one ReactingFilterInfo per committed entry in history order, including noHistory
     * entries, each tagged with the fixed "scfil" string.
     */
    fun makeReactingFilInfo(): ArrayList<ReactingFilterInfo> = arrayListOf<ReactingFilterInfo>().apply {
        // A filter's id is its value, as FilterDataMapper sets it.
        filterHistory.forEach {
            add(ReactingFilterInfo("scfil", it.name, it.key, it.value))
        }
    }

    companion object

    /**
     * Called by notifyTargets after a change made through the notifying methods.
     */
    interface FilterChangeListener {
        fun onFilterChanged()
    }
}
