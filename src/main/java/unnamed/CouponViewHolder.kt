/*
 * Binds coupon event data to a row whose inner coupon list is driven by one adapter made for each
 * holder.
 */
package unnamed

import android.view.ViewGroup

class CouponViewHolder(parent: ViewGroup, property: HolderProperty) :
    BaseCustomBindingHolder<CouponBinding, EventCouponUiData>(
        CouponBinding.inflate(parent.getInflater(), parent, false), property
    ) {
        private val couponAdapter: CouponListAdapter = CouponListAdapter()
    init {
        binding.rvCoupon.adapter = couponAdapter
    }

    override fun onDataChanged(data: EventCouponUiData, position: Int) {
        // Each rebind replaces the adapter's items with the new coupon list and the inherited
        // logData.
        couponAdapter.setData(data.couponList, logData)
    }
}
