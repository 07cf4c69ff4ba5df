/*
 * Gathers the review-state, coupon, review-filter and filter-selection contracts into one
 * interface. An implementer handles clearing, type, sort and attribute filters, next-page paging
 * and review-filter selection, and exposes the current item state.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.base.SortData

interface FilterEventHandler: ReviewStateProvider, CouponListener, ReviewFilterListener,
    FilterSelectionListener {
    override fun onFilterCleared()

    override fun onFilteredByType(type: String?)

    override fun onFilteredBySortType(sortType: SortData?)

    override fun onFilteredByAttributes(
        attribute1: String?, attribute2: String?, attribute3: String?
    )

    override fun onCallNextPage(addPageNo: Int, nextPageNo: Int, nextPageSize: Int)

    override fun onReviewFilterSelected(filterCode: String?)

    override val possibleRelativeFilterType: String?

    override val state: ItemInfo
}
