/*
 * Two callbacks, one per direction. Each receives the row's CategoryPriorUiData and its
 * ScHolderInfo index info.
 */
package unnamed

/**
 * Expand and collapse of a category row with children in the filter detail's category tab
 * (FilterCategoryViewHolder); FDCategoryViewModel opens or closes the children.
 */
interface CategoryExpandListener {
    fun onExpand(data: CategoryPriorUiData, indexInfo: ScHolderInfo.IndexInfo)

    fun onCollapse(data: CategoryPriorUiData, indexInfo: ScHolderInfo.IndexInfo)
}
