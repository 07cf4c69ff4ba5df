/*
 * Shows a list of coupons, each row with an optional icon and a title. Tapping a row logs a
 * reaction with the title stripped of spaces, then opens the coupon's link. setData replaces the
 * whole list and the log data, then redraws every row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat

class CouponListAdapter : AdvertiseRecyclerAdapter<CouponListAdapter.CouponViewHolder>() {
    private val items = ArrayList<CouponItem>()

    class CouponViewHolder(val binding: ItemCouponBinding): BaseAdViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // The item comes from the view tag, not the adapter list, so a tag of any other
                // type ignores the tap.
                val data = it.tag as? CouponItem ?: return@setOnClickListener
                sendReactingNew("t00060", UnitTextInfo("tarea_addt_val", data.title.replace(" ", "")))
                WebLauncher.get().loadUrl(data.linkUrl)
            }
        }

        fun setData(item: CouponItem) {
            if (itemView.isChanged(item)) {
                // An iconRes of -1 means no icon, so the image is cleared instead of keeping a
                // recycled row's drawable.
                binding.ivCoupon.setImageDrawable(if (item.iconRes != -1) ContextCompat.getDrawable(binding.ivCoupon.context, item.iconRes) else null)
                binding.tvCouponTitle.text = item.title
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(data: ArrayList<CouponItem>, logData: ReactingLogData?) {
        this.logData = logData
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindHolder(holder: CouponViewHolder, position: Int) {
        // Positions outside the list bind nothing instead of throwing.
        items.getOrNull(position)?.let {
            holder.setData(it)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        return CouponViewHolder(ItemCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
