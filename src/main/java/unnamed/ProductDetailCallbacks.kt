package unnamed

/**
 * Single callback surface for the product detail screen, combining review, coupon and Q&A
 * listeners.
 */
interface ProductDetailCallbacks : ReviewStateProvider, CouponStateListener, CouponListener, QnaStateListener {
    override val state: ItemInfo
    /**
     * Separate from state so deal pages can expose their own item state.
     */
    val dealPDState: ItemInfo

    override fun onCallNextPage(currentPage: Int, pageSize: Int, totalCount: Int)

    override fun onCouponDown(couponData: CouponUiData2?)

    override fun onQnAStateChange(itemId: String?, state: String?)
}
