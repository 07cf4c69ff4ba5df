/*
 * Two callbacks, one for each control of the filter row, each carrying the column key the list
 * should switch to.
 */
package unnamed

/**
 * What the item market (collection) screen's filter row asks of its presenter (ITMKPresenter):
 * reload the list with another filter or sort.
 */
interface ItemMarketContract {
    /**
     * A null filter keeps the current one.
     */
    fun onFilterChanged(filterCol: String?)

    fun onSortChanged(sortCol: String)
}
