/*
 * Holds the drawer category items; selectedPosition is the index of the first selected item, or -1
 * if none is selected.
 */
package unnamed

data class SiblingsCtgListDrawerUiData(
    val dataList: ArrayList<SiblingsCtgDrawerItemUiData>,
) {

    val selectedPosition: Int = dataList.indexOfFirst {
        it.isSelected
    }
}
