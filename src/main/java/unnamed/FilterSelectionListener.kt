/*
 * Receives review filter changes by review type, type or sort, plus clearing, and narrows the
 * inherited state to ItemInfo.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.base.SortData

interface FilterSelectionListener : ReviewStateProvider {
    val possibleRelativeFilterType: String?
    override val state: ItemInfo

    fun onReviewFilterSelected(reviewType: String?)

    fun onFilteredByType(type: String?)

    fun onFilteredBySortType(sortData: SortData?)

    fun onFilterCleared()
}
