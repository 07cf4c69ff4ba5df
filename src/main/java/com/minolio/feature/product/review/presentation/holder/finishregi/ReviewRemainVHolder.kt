/*
 * Shows one product still waiting for a review: its image, posting type name, product name, an
 * optional reward message and a write button. The public setData casts the row item to
 * ReviewRegItem and passes it to the private overload. Clicking the button sends the item through
 * the handle's click callback, with an empty string as the first argument.
 */
package com.minolio.feature.product.review.presentation.holder.finishregi

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import com.minolio.feature.product.review.data.entity.ReviewRegItem
import unnamed.ClickCallback
import unnamed.DrawableIds2
import unnamed.FrescoImageLoader
import unnamed.ImageBindingAdapter
import unnamed.ImageLoadTag
import unnamed.ListItem2
import unnamed.ReviewRemainItemBinding
import unnamed.ResourceUtils2
import unnamed.StringResourceIds

class ReviewRemainVHolder(@LayoutRes layoutRes: Int, parent: ViewGroup) :
    AutoVHolder<ReviewRemainItemBinding, ClickCallback, Any>(layoutRes, parent) {

    override var binding: ReviewRemainItemBinding = ReviewRemainItemBinding.bind(itemView)

    override fun initView(handle: Handle<ClickCallback, Any>?) {
    }

    override fun setData(position: Int, baseItem: ListItem2) {
        baseItem.item?.let {
            // A non-null item that is not a ReviewRegItem throws ClassCastException.
            setData(it as ReviewRegItem)
        }
    }

    private fun setData(regiItem: ReviewRegItem) {

        val binding = this.binding
        // The background selector is set again on each bind, not only once in initView.
        itemView.setBackgroundResource(DrawableIds2.selector_review_remain_list_item)


        //상품 사진
        if (regiItem.itemImgUrl == null) binding.ivProductImg.setImageDrawable(null)
        regiItem.itemImgUrl?.also { img ->
            with(binding.ivProductImg) {
                // The hierarchy is set before the load call, so the request uses it.
                hierarchy = FrescoImageLoader.getHierarchy(this)
                // The image request only runs when a URL is present; without one the image view
                // is cleared.
                FrescoImageLoader.loadImage(ImageLoadTag(ImageBindingAdapter.javaClass, "loadFrescoUrl"), 102, binding.ivProductImg, img, null)
            }
        }

        // Null names become empty text, so old text from a recycled row does not stay.
        binding.tvPosingTypeName.text = regiItem.postngClsNm ?: ""
        binding.tvProductTxt.text = regiItem.itemNm ?: ""

        //적립금
        if (regiItem.rewardTxt.isNullOrEmpty()) {
            binding.tvRewardMsg.visibility = View.GONE
        } else {
            binding.tvRewardMsg.visibility = View.VISIBLE
            binding.tvRewardMsg.text = regiItem.rewardTxt
        }
        binding.tvReviewWrite.text = ResourceUtils2.getString(StringResourceIds.prod_review_remain_write_btn)
        binding.tvReviewWrite.setOnClickListener {
            // The handle is read when the click happens, not at bind time. If the handle or its ui
            // is null, the click does nothing.
            handle?.ui?.click("", regiItem)
        }
    }
}
