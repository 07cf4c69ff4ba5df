/*
 * Binds one coupon row. onDataChanged picks the look by coupon type and fills the title, discount,
 * date and quantity texts. Types "00" and "01" get a radial gradient background, built once the
 * row has a real width, plus the cover style with white text. Type "02" gets a white background
 * and a dotted shape style. A click listener, set once in init, reads the bound coupon from
 * itemView.tag. It then either downloads the coupon through modelHandle after a login check or
 * opens the coupon's URL.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

class CouponViewHolder2(binding: CouponViewBinding, handle: HolderProperty) :
    HandleViewHolder<CouponViewBinding, CouponUiData2, ReviewActionListener, CouponStateListener>(
        binding,
        handle
    ) {

    override fun onErrorVideo(vic: VideoItemConfig) {
        VideoEventHelper.handleErrorVideo(this, vic)
    }

    override fun onVideoCompleted(vic: VideoItemConfig) {
        VideoEventHelper.handleVideoCompleted(this, vic)
    }


    init {
        vBinding.layoutCoupon.setOnClickListener {
            // The click only acts when itemView.tag holds a CouponUiData2; otherwise nothing
            // happens, not even the reaction log.
            val data = itemView.tag as? CouponUiData2
            data?.let {
                // This is sent before either branch, so it is recorded even when the login check
                // fails or the URL is blank.
                sendReactingNew("t00019", "상품쿠폰_다운로드")
                if (it.isLoginCheck()) {
                    // The download runs only when a state exists and LoginHelper.isLogin passes
                    // for its adult flag; otherwise the click ends here.
                    modelHandle?.state?.let { state ->
                        if (LoginHelper.isLogin(state.isAdultYn)) {
                            modelHandle?.onCouponDown(it)
                        }
                    }
                } else if (!StringUtils5.isBlank(it.couponUrl)) {
                    // Coupons that need no login open their URL instead, but only when it is not
                    // blank.
                    WebLauncher.get().loadUrl(it.couponUrl)
                }
            }
        }
    }

    override fun onDataChanged(data: CouponUiData2, index: Int) {
        itemView.visibility = View.VISIBLE
        // 다른 타입 쿠폰 UI 변경
        when (data.type) {
            "00", "01" -> {
                // A type other than "00", "01" or "02" matches no branch, so a reused row keeps
                // its previous background and colors.
                applyCouponBackground(data.type)
                applyCouponStyle(
                    DrawableIds2.itm_all_bt_couponcover,
                    ColorRes2.white,
                    DrawableIds2.svg_download
                )
            }

            "02" -> {
                // 일반 배경 + 라인 도형 적용
                vBinding.root.setBackgroundResource(ColorRes2.white)
                applyCouponStyle(
                    DrawableIds2.shape_detail_dot_bg_coupon_membership,
                    ColorRes2.univers_primary2,
                    DrawableIds2.svg_arrow_right
                )
            }
        }
        vBinding.tvMainText.text = data.couponTitle
        AccessibilityUtils.setContentDescription(vBinding.layoutCoupon, data.couponTitle.toString())
        vBinding.tvSubText.text = data.dcTitle

        // 일자제한
        val dcDate = data.dcDate
        // Null and empty dates both hide the date text, so no blank line is left in the layout.
        if (TextUtils.isEmpty(dcDate)) {
            vBinding.tvDcDate.visibility = View.GONE
        } else {
            vBinding.tvDcDate.visibility = View.VISIBLE
            vBinding.tvDcDate.text = dcDate
        }

        // 제한수량
        val tvLimitQty: TextView = vBinding.tvLimitQty
        tvLimitQty.setTextWithVisibility(data.limitQty)
    }

    fun applyCouponBackground(type: String) {
        // The width is only trusted when the row is laid out with no layout pending. Otherwise the
        // background waits for the next layout, when v.width is final.
        if (ViewCompat.isLaidOut(itemView) && !itemView.isLayoutRequested) {
            itemView.background = createGradientDrawable(type, itemView.width)
        } else {
            itemView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removing the listener first makes it run once, so later layout passes do not
                    // rebuild the background.
                    v.removeOnLayoutChangeListener(this)
                    itemView.background = createGradientDrawable(type, v.width)
                }
            })
        }
    }

    fun applyCouponStyle(
        @DrawableRes couponCoverBgRes: Int,
        @ColorRes txtColorRes: Int,
        @DrawableRes ivDownRes: Int,
    ) {
        vBinding.vCover.setBackgroundResource(couponCoverBgRes)

        // One resolved color is shared by all four texts and the download icon's tint.
        val textColor = ContextCompat.getColor(itemView.context, txtColorRes)
        vBinding.tvMainText.setTextColor(textColor)
        vBinding.tvSubText.setTextColor(textColor)
        vBinding.tvDcDate.setTextColor(textColor)
        vBinding.tvLimitQty.setTextColor(textColor)

        vBinding.ivDown.setBackgroundResource(ivDownRes)
        vBinding.ivDown.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(itemView.context, txtColorRes))
    }

    fun getGradientColors(type: String): IntArray {
        // "01" blends the two theme colors from resources; any other type gets a fixed six-stop
        // palette whose last two stops are equal.
        return if (type == "01") {
            intArrayOf(
                ContextCompat.getColor(itemView.context, ColorRes2.univers_primary2),
                ContextCompat.getColor(itemView.context, ColorRes2.univers_secondary),
            )
        } else {
            intArrayOf(
                Color.parseColor("#fecc1f"),
                Color.parseColor("#fe3a6b"),
                Color.parseColor("#a33ffa"),
                Color.parseColor("#3798fb"),
                Color.parseColor("#26d866"),
                Color.parseColor("#26d866"),
            )
        }
    }

    fun createGradientDrawable(type: String, width: Int): GradientDrawable {
        val gradientDrawable =
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, getGradientColors(type))
        // The radius comes from half the row width, for example a width of 400 gives 200f before
        // toPx.
        gradientDrawable.gradientRadius = (width * 0.5f).toPx()
        // GradientDrawable takes the corner radius in pixels, so this is 5 raw pixels.
        gradientDrawable.cornerRadius = 5f
        gradientDrawable.gradientType = GradientDrawable.RADIAL_GRADIENT
        // The center is given relative to the bounds, so (0, 0) is the top-left corner and the
        // colors spread out from there.
        gradientDrawable.setGradientCenter(0f, 0f)
        return gradientDrawable
    }
}
