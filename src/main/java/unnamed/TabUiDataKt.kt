/*
 * Selected tab item, or null when safeGet finds nothing at selectedPos.
 */
package unnamed

fun <DATA : TabItem> getCurTabUiData(tabUiData: TabUiData<DATA>): DATA? = tabUiData.origin.safeGet(tabUiData.selectedPos)
