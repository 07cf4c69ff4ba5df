package unnamed

interface CouponStateListener : ReviewStateProvider{

    fun onCouponDown(couponData: CouponUiData?)

    /**
     * Narrows the provider's state to ItemInfo for coupon handling.
     */
    override val state: ItemInfo
}
