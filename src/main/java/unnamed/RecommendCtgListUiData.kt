/*
 * Holds a mutable ArrayList of RecommendCtgListItemUiData entries as one value.
 */
package unnamed

data class RecommendCtgListUiData(
    val dataList: ArrayList<RecommendCtgListItemUiData>
)
