/*
 * Renders the premium-review option as a single styled text view. Its selected and enabled states
 * come from ReviewPremiumUiData, and its label comes from a string resource filled in with the
 * minimum length. Tapping the text sends an "UPDATE_PREMIUM" update carrying the same data to the
 * handle's model, which is left to apply the change.
 */
package com.minolio.feature.product.review.presentation.holder.premium

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.minolio.base.SsgApplication
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder

import unnamed.DataUpdater
import unnamed.ListItem2
import unnamed.ListItemReviewPremiumBinding
import unnamed.ReviewPremiumUiData
import unnamed.ScreenActionHost
import unnamed.StringResourceIds

class ReviewPremiumCheckVHolder(
    @LayoutRes layout: Int,
    parent: ViewGroup
) : AutoVHolder<ListItemReviewPremiumBinding, ScreenActionHost, DataUpdater>(layout, parent) {

    override val binding = ListItemReviewPremiumBinding.bind(itemView)

    private fun setPremium(premiumData: ReviewPremiumUiData) {
        binding.tvPremium.apply {
            isSelected = premiumData.isSelect
            // Once a premium comment has been entered, the option is disabled and no longer takes
            // taps.
            isEnabled = !premiumData.isPremCommentEntryYn

            val spannableTxt = SsgApplication.getContext()
                .getString(
                    StringResourceIds.product_review_premium_info,
                    premiumData.premiumMinLength
                ).run {
                    SpannableString(this)
                }.let {
                    // The label is split at its first "(": for "Premium (50+)" endIndex is 8, so
                    // "Premium " is bold and dark and "(50+)" is lighter. The resource text must
                    // contain "(" for these spans to apply.
                    val endIndex = it.indexOf("(")
                    it.setSpan(StyleSpan(Typeface.BOLD), 0, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    it.setSpan(
                        ForegroundColorSpan(Color.parseColor("#222222")),
                        0, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    it.setSpan(
                        ForegroundColorSpan(Color.parseColor("#777777")),
                        endIndex, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    it
                }

            text = spannableTxt
            // The whole data object is sent, not a toggled copy; deciding the new state is up to
            // the model's update.
            setOnClickListener {
                // 프리미엄 클릭
                handle?.model?.update("UPDATE_PREMIUM", premiumData)
            }
        }
    }

    /**
     * Expects a ReviewPremiumUiData item; a null item leaves the view unchanged.
     */
    override fun setData(position: Int, baseItem: ListItem2) {
        val item = baseItem.item ?: return
        val nc = item as ReviewPremiumUiData
        setPremium(nc)
    }

    override fun initView(handle: AutoVHolder.Handle<ScreenActionHost, DataUpdater>?) {

    }

}
