/*
 * Holds the list of category item UI data for one grid.
 */
package unnamed

data class SiblingsCtgListGridUiData(
    val dataList: ArrayList<CategoryItemUiData>
)
