/*
 * selectedPosition is fixed at construction, and -1 when nothing is selected.
 */
package unnamed

data class SiblingsCtgImageSwipeUiData(

    val dataList: ArrayList<SiblingsCtgImageSwipeItemUiData>

) {

    val selectedPosition = dataList.indexOfFirst { it.isSelected }

}
