/*
 * Holds one node of a category tree for display, linked to its parent node, and recomputes its
 * selection flag from the shared filter selection whenever that changes.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

data class CategoryPriorUiData (

    val depth: Int,

    val itemCount: String,

    val origin: FilterUnitItemDiData,

    val prior: CategoryPriorUiData?

) : StatusChangeListener() {

    val children: ArrayList<ScHolderInfo> = ArrayList()

    var isSelected = false
    var isExpanded = false
    var isRecomCategory = false

    override fun onChangeStatusData(status: FilterSelectionHolder): Boolean {
        val prev = isSelected
        isSelected = status.isSelectedFilter(origin)
        // Returns true only when the flag differs from its value before this call.
        return prev != isSelected
    }
}
