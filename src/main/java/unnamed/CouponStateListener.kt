/*
 * Review state provider that also handles coupon presses and exposes ItemInfo state.
 */
package unnamed

interface CouponStateListener : ReviewStateProvider{

    fun onCouponDown(couponData: CouponUiData2?)

    override val state: ItemInfo
}
