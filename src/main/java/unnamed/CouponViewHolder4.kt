/*
 * Shows a coupon row whose message text comes from CouponUiData2. Tapping the title sends a
 * reacting log and opens the item's URL in a web view. The click listener and accessibility text
 * are set once in init, not on each bind.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class CouponViewHolder4(
    parent: ViewGroup,
    holderProperty: HolderProperty,
) : HandleViewHolder<CouponItemBinding, CouponUiData2, ReviewActionListener, ReviewStateProvider>(
    CouponItemBinding.inflate(parent.getInflater(), parent, false),
    holderProperty,
) {
    override fun onDataChanged(data: CouponUiData2, position: Int) {
        val tvDcMessage = binding.tvDcMsg
        tvDcMessage.text = data.dcContent
    }

    companion object {
        @JvmStatic
        fun onDcTitleClick(holder: CouponViewHolder4, view: View) {
            // The data comes from itemView.tag rather than from onDataChanged. If the tag is
            // missing or holds another type, the safe cast gives null and both the log and the web
            // view are skipped.
            val data = holder.itemView.tag as? CouponUiData2
            data?.let {
                holder.sendReactingNew(
                    "t00060",
                    "맘키즈_가입_클릭",
                    UnitTextInfo("tarea_addt_val", "맘키즈_가입")
                )
                WebLauncher.get().loadWebView(data.url)
            }
        }
    }

    init {
        binding.tvDcTitle.setOnClickListener { v: View ->
            onDcTitleClick(this, v)
        }
        // The description is set once for each holder from a fixed string resource, so it does not
        // change with the bound item.
        AccessibilityUtils.setContentDescription(
            binding.tvDcTitle,
            parent.context.getString(StringResourceIds.accessibility_itemdetail_coupon_join)
        )
    }
}
