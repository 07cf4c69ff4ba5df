/*
 * Exposes item state and receives requests to load the next page.
 */
package unnamed

interface PageStateListener : ReviewStateProvider, CouponListener {
    override val state: ItemInfo

    override fun onCallNextPage(pageNo: Int, pageSize: Int, count: Int)
}
