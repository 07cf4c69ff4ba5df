package unnamed

/**
 * Single callback surface for the product detail screen, combining review, coupon and Q&A
 * listeners.
 */
interface ProductDetailCallbacks : ReviewStateProvider, CouponStateListener, CouponListener, QnaStateListener {
    override fun getState(): ItemInfo
    /**
     * Separate from getState so deal pages can expose their own item state.
     */
    fun getDealPDState(): ItemInfo

    override fun onCallNextPage(currentPage: Int, pageSize: Int, totalCount: Int)

    override fun onCouponDown(coupon: CouponData?)

    override fun onQnAStateChange(itemId: String?, state: String?)
}
