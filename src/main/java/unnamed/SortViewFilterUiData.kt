/*
 * Keeps each sort option's selected flag in step with a filter manager. onChangeStatus re-reads
 * parents and children and reports whether any flag flipped. When nothing ends up selected, it
 * falls back to onInitialSetup. onInitialSetup registers default-selected options, plus their
 * child when joinSubFilter is true, then re-reads each parent's selection.
 */
package unnamed

data class SortViewFilterUiData(
    val sortViewFilterList: ArrayList<SortViewFilterItemUiData>
) : FilterStatusListener {

    val selectedItem : SortViewFilterItemUiData?
        get(){
            // This getter mutates state: with none selected, it marks the first item selected and
            // returns it, and an empty list gives null.
            return sortViewFilterList.firstOrNull { it.isSelected } ?: sortViewFilterList.firstOrNull()?.apply { isSelected = true }
        }

    override fun onChangeStatus(filterManager: FilterManager2): Boolean {
        var isChanged = false
        sortViewFilterList.forEach {
            var lastSelected = it.isSelected
            it.isSelected = filterManager.isSelectedFilter (it.origin)

            isChanged = isChanged or (lastSelected != it.isSelected)

            it.child?.let { child ->
                var lastChildSelected = child.isSelected
                // Child selection follows the child's own origin.
                child.isSelected = filterManager.isSelectedFilter (child.origin)

                isChanged = isChanged or (lastChildSelected != child.isSelected)
            }
        }

        // With no parent selected, defaults are applied and a change is always reported.
        if (sortViewFilterList.none { it.isSelected }) {
            onInitialSetup(filterManager)
            isChanged = true
        }

        return isChanged
    }

    override fun onInitialSetup(filterManager: FilterManager2) {
        sortViewFilterList.forEach { item ->
            item.origin.defaultSelect?.let { isSelected ->
                if (isSelected) {
                    filterManager.addFilter(item.origin)

                    if (item.origin.joinSubFilter == true) {
                        filterManager.addFilter(item.child?.origin)
                    }
                }
            }
            item.isSelected = filterManager.isSelectedFilter(item.origin)
        }
    }
}
