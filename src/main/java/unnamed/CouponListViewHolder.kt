/*
 * Binds a row that shows up to two coupons side by side, plus one shared question layer that opens
 * a web page. onDataChanged hides both coupon halves, binds the first and second entries, then
 * picks the row's link. The link is stored in the layer's tag, and the click listener set in init
 * reads it back.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

internal class CouponListViewHolder(parent: ViewGroup, property: HolderProperty) : HandleViewHolder<CouponListBinding, ArrayList<CouponUiData2>, ReviewActionListener, ReviewStateProvider>(CouponListBinding.inflate(parent.getInflater(), parent, false), property) {
    private val leftCouponHolder = CouponViewHolder2(vBinding.layoutLeft, property)
    private val rightCouponHolder = CouponViewHolder2(vBinding.layoutRight, property)

    override fun onDataChanged(data: ArrayList<CouponUiData2>, position: Int) {
        // Both halves start hidden so that a one-coupon row leaves the right half hidden; an empty
        // list hides both.
        leftCouponHolder.itemView.visibility = View.GONE
        rightCouponHolder.itemView.visibility = View.GONE
        val size = data.size
        for (i in 0..<size) {
            // Only indexes 0 and 1 are bound; any further coupons in the list are ignored.
            when (i) {
                0 -> bindCoupon(leftCouponHolder, data[i], position)
                1 -> bindCoupon(rightCouponHolder, data[i], position)
            }
        }
        updateQuestionLayer(data)
    }

    init {
        vBinding.layoutQuestionLayer.setOnClickListener {
            // The tag is written by updateQuestionLayer on every bind, so a click always uses the
            // current row's link.
            val url = it.tag as? String
            url?.let {
                WebLauncher.get().loadUrlFP(property.bridgeCallback.displayMall, url, uiHandle?.getBrowserEventListener())
            }
        }
    }

    private fun bindCoupon(holder: CouponViewHolder2, data: CouponUiData2, position: Int) {
        // Log data is passed down before setData, so the child has it while binding.
        holder.logData = logData
        holder.setData(data, position)
        holder.itemView.visibility = View.VISIBLE
    }

    private fun updateQuestionLayer(coupon: ArrayList<CouponUiData2>) {
        var url = ""
        val size = coupon.size
        // The first coupon with a non-empty url wins; later urls in the row are not used.
        for (i in 0..<size) {
            if (!TextUtils.isEmpty(coupon[i].url)) {
                url = coupon[i].url
                break
            }
        }
        vBinding.layoutQuestionLayer.tag = url
        // With no url found the tag stays empty and the layer is removed from layout.
        vBinding.layoutQuestionLayer.visibility = if (url.isBlank()) View.GONE else View.VISIBLE
    }
}
