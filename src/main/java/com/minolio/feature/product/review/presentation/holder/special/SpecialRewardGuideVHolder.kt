/*
 * Shows a reward guide message in a list row: setData accepts only a String item and passes it to
 * setBanner, which writes it into tvMsg; null and other item types leave the text unchanged.
 */
package com.minolio.feature.product.review.presentation.holder.special

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder

import unnamed.DataUpdater
import unnamed.ListItem2
import unnamed.ReviewSpecialRewardGuideItemBinding
import unnamed.ScreenActionHost

class SpecialRewardGuideVHolder(@LayoutRes layoutRes: Int, parent: ViewGroup) :
    AutoVHolder<ReviewSpecialRewardGuideItemBinding, ScreenActionHost, DataUpdater>(layoutRes, parent) {
    override val binding: ReviewSpecialRewardGuideItemBinding = ReviewSpecialRewardGuideItemBinding.bind(itemView)

    override fun setData(position:Int, baseItem: ListItem2) {
        baseItem.item?.let { item ->
            when (item) {
                is String -> {
                    setBanner(item)
                }
                else -> {}
            }
        }
    }

    fun setBanner(rewardGuideTxt: String) {
        binding.run {
            tvMsg.text = rewardGuideTxt
        }
    }

    /**
     * No setup is done here, since the row only displays text and handles no clicks.
     */
    override fun initView(handle: AutoVHolder.Handle<ScreenActionHost, DataUpdater>?) {}

}
