/*
 * Holds the list of tab items that a filter detail screen shows.
 */
package unnamed

data class FilterDetailTabUiData(
    val tabList: ArrayList<FilterDetailTabItemUiData>
)
