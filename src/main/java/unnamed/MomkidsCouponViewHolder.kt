/*
 * Shows a coupon row on a CouponMomkidsBinding. The constructor paints a fixed radial gradient
 * background and wires two click targets once; onDataChanged then fills the value, message and
 * chevron for each item. Both clicks read the item back from itemView.tag and do nothing unless
 * the tag holds a CouponUiData2. Download logs an event and passes the item to modelHandle when
 * one is attached; join logs an event and opens the item's url.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

class MomkidsCouponViewHolder(parent: ViewGroup, property: HolderProperty) : HandleViewHolder<CouponMomkidsBinding, CouponUiData2, VideoEventListener2, CouponStateListener>(
    CouponMomkidsBinding.inflate(parent.getInflater(), parent, false), property) {

    /**
     * Listeners and the background are set once per holder, not per bind; click handlers read the
     * bound item from itemView.tag.
     */
    init {
        // The last colour is listed twice, so green covers the outer band of the radial gradient.
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
            Color.parseColor("#fecc1f"),
            Color.parseColor("#fe3a6b"),
            Color.parseColor("#a33ffa"),
            Color.parseColor("#3798fb"),
            Color.parseColor("#26d866"),
            Color.parseColor("#26d866"))
        )
        // The radius is in pixels, counted from the centre set below.
        gradientDrawable.setGradientRadius(1300f)
        // Also in pixels, so the rounding does not scale with screen density.
        gradientDrawable.cornerRadius = 5f
        // Radius and centre only take effect with the radial type; centre 0,0 puts the origin at
        // the top-left corner.
        gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT)
        gradientDrawable.setGradientCenter(0f, 0f)
        binding.vBg.background = gradientDrawable

        // The handlers sit in the companion and take the holder explicitly; each lambda forwards
        // this holder and the clicked view.
        binding.vCover.setOnClickListener { onCouponDownClick(this@MomkidsCouponViewHolder, it) }
        binding.tvDcTitle.setOnClickListener { onCouponJoinClick(this@MomkidsCouponViewHolder, it) }

        // These descriptions are fixed and set once; only the cover's description changes per
        // item.
        AccessibilityUtils.setContentDescription(itemView, itemView.context.getString(R.string.accessibility_itemdetail_coupon_down))
        AccessibilityUtils.setContentDescription(binding.tvDcTitle, itemView.context.getString(R.string.accessibility_itemdetail_coupon_join))
    }

    /**
     * Runs for every item bound to this holder, and the tinted chevron drawable is rebuilt each
     * time.
     */
    override fun onDataChanged(data: CouponUiData2, position: Int) {
        // The chevron is tinted on a mutated copy, so the shared drawable keeps its colour
        // elsewhere.
        binding.tvDcTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getTintMutate(binding.tvDcTitle.context, DrawableIds2.svg_chevron_right_small, ResourcesCompat.getColor(binding.tvDcTitle.resources, ColorRes2.color_222222, null)), null)
        binding.tvDcValue.text = data.dcValue
        binding.tvDcMsg.text = data.dcContent
        // The cover reads value then content together as one description.
        AccessibilityUtils.setContentDescription(binding.vCover, data.dcValue+data.dcContent)
    }

    companion object {

        private fun onCouponDownClick(viewHolder: MomkidsCouponViewHolder, view: View) {
            // Does nothing if the tag is not a CouponUiData2; the event is logged even when no
            // model handle is attached.
            val so = viewHolder.itemView.tag as? CouponUiData2
            so?.let { x ->
                viewHolder.sendReactingNew("t00019", "상품쿠폰_다운로드")

                viewHolder.modelHandle?.let { listener ->
                    listener.onCouponDown(x)
                }
            }
        }


        /**
         * Join needs no modelHandle; it logs with an extra UnitTextInfo and then opens the url.
         */
        private fun onCouponJoinClick(viewHolder: MomkidsCouponViewHolder, view: View) {
            val so = viewHolder.itemView.tag as? CouponUiData2
            so?.let { x ->
                viewHolder.sendReactingNew("t00060", "맘키즈_가입_클릭", UnitTextInfo("tarea_addt_val", "맘키즈_가입"))
                // Join opens the item's url in a web view after logging the click.
                WebLauncher.get().loadWebView(x.url)
            }
        }
    }
}
