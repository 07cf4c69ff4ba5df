/*
 * Adds to ReviewStateProvider one paging request that carries the page type together with the
 * current position and count.
 */
package unnamed

/**
 * Paging callback of the product detail lists (recommended reviews, media reviews): asks the model
 * for the next page. A model handle of the review holders, so it is a ReviewStateProvider.
 */
interface CouponListener : ReviewStateProvider {
    fun onCallNextPage(pageType: Int, curPos: Int, curCnt: Int)
}
