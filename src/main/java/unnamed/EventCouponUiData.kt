/*
 * Holds a mutable ArrayList of CouponItem values for the event coupon display.
 */
package unnamed

import java.util.ArrayList

data class EventCouponUiData(
    val couponList : ArrayList<CouponItem>
)
