/*
 * Builds coupon UI data with two entries, available coupons then event apply, each with a
 * string-resource label, URL and icon. It returns null if the callback, screen or context is null.
 */
package unnamed

fun getEventCouponUiData(bridgeCallback: BridgeCallback?) =
    bridgeCallback?.screen?.context?.let {
        EventCouponUiData(
            arrayListOf(
                CouponItem(
                    it.getString(R.string.available_coupon),
                    getEventCouponAvailableUrl(),
                    R.drawable.icon_available_coupon
                ),
                CouponItem(
                    it.getString(R.string.event_apply),
                    getEventCouponEventApplyUrl(),
                    R.drawable.icon_event_apply
                )
            )
        )
    }
