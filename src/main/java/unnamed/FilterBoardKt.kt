/*
 * Returns a new default FilterBoardUiData on every call.
 */
package unnamed

fun getFilterBoardUiData(): FilterBoardUiData = FilterBoardUiData()
