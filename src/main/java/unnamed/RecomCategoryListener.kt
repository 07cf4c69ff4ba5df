/*
 * Single callback: implementers receive the tapped chip's category data along with the index info
 * of its row.
 */
package unnamed

/**
 * Told when a recommended category chip (RecomCategoryViewHolder) is tapped, with the row's index
 * in the list; the category filter's view model implements it.
 */
interface RecomCategoryListener {
    fun onClickRecomCategory(data: CategoryRecomUiData, indexInfo: ScHolderInfo.IndexInfo)
}
