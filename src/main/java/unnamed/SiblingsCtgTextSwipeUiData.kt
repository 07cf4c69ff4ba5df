/*
 * Holds swipe items; selectedPosition is the first selected index, or -1 if none is selected.
 */
package unnamed

data class SiblingsCtgTextSwipeUiData(
    val dataList: ArrayList<SiblingsCtgTextSwipeItem>
) {
    val selectedPosition: Int = dataList.indexOfFirst { select -> select.isSelected }
}
