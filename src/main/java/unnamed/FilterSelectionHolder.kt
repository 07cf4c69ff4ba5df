/*
 * Wraps a FilterManager2 for one screen. Selection changes go through the manager, and registered
 * Callback listeners are then told, while the manager's own change events are passed on to the
 * single listener set with setFragment. It registers itself with the manager when constructed, so
 * onDestroyView must be called to unregister it and drop both kinds of listener reference.
 */
package unnamed

import androidx.annotation.MainThread
import androidx.annotation.UiThread

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

class FilterSelectionHolder(private val filterManager: FilterManager2) : FilterManager2.FilterChangeListener {

    interface Callback {
        fun onChanged()
    }

    /**
     * Receives the onFilterChanged relay. It is null until setFragment is called, so manager
     * events arriving before then are dropped.
     */
    private var fragment: FilterManager2.FilterChangeListener? = null

    /**
     * Listeners are called by notifyCallbacks in insertion order, and a listener added twice is
     * called twice.
     */
    private val historyCallbacks: ArrayList<Callback> = ArrayList()

    init {
        filterManager.addTarget(this)
    }

    private fun notifyCallbacks() {
        for (callback in historyCallbacks) {
            callback.onChanged()
        }
    }

    fun addCallback(callback: Callback) {
        historyCallbacks.add(callback)
    }

    /**
     * Callbacks run only when the manager returns true for the add; a false result leaves
     * listeners untouched.
     */
    fun addFilterAndNotify(filterData: FilterUnitItemDiData?) {
        if (filterManager.addFilterAndNotify(filterData)) {
            notifyCallbacks()
        }
    }

    fun getHistoryList(): ArrayList<FilterUnitItemDiData> {
        return this.filterManager.historyList
    }

    @UiThread
    fun isSelectedFilter(filterData: FilterUnitItemDiData?): Boolean {
        return filterManager.isSelectedFilter(filterData)
    }

    @UiThread
    fun isSelectedFilterType(filterType: String): Boolean {
        // Matches by filterType over the manager's current history, so it returns false when that
        // history is empty.
        return filterManager.historyList.any { it.filterType == filterType }
    }

    @MainThread
    fun makeParams(): RequestParams {
        return filterManager.makeParams()
    }

    fun onDestroyView() {
        historyCallbacks.clear()
        fragment = null
        filterManager.removeTarget(this)
    }

    override fun onFilterChanged() {
        fragment?.onFilterChanged()
    }

    /**
     * Unlike the add and remove variants, this notifies listeners after every selection, whatever
     * the manager reports.
     */
    fun onSelectFilter(filterData: FilterUnitItemDiData?) {
        filterManager.onSelectFilter(filterData)
        notifyCallbacks()
    }

    fun removeCallback(callback: Callback) {
        historyCallbacks.remove(callback)
    }

    /**
     * Does not notify the Callback listeners; use removeFilterAndNotify when they must refresh.
     */
    fun removeFilter(filterData: FilterUnitItemDiData?) {
        filterManager.removeFilter(filterData)
    }

    fun removeFilterAndNotify(filterData: FilterUnitItemDiData?) {
        if (filterManager.removeFilterAndNotify(filterData)) {
            notifyCallbacks()
        }
    }

    fun removeFiltersAndNotify(filterDataList: ArrayList<FilterUnitItemDiData>?) {
        if (filterManager.removeFiltersAndNotify(filterDataList)) {
            notifyCallbacks()
        }
    }

    fun resetAndNotify() {
        filterManager.resetAndNotify()
        notifyCallbacks()
    }

    fun setFragment(iFragment: FilterManager2.FilterChangeListener?) {
        fragment = iFragment
    }
}
