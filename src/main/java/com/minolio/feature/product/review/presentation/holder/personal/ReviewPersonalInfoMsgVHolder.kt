/*
 * Shows an optional info message: the row payload is cast to a String, shown when it has text and
 * hidden otherwise.
 */
package com.minolio.feature.product.review.presentation.holder.personal

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import unnamed.DataUpdater
import unnamed.ListItem2
import unnamed.ReviewPersonalInfoMsgBinding
import unnamed.ScreenActionHost

class ReviewPersonalInfoMsgVHolder(@LayoutRes layoutRes: Int, parent: ViewGroup) :
    AutoVHolder<ReviewPersonalInfoMsgBinding, ScreenActionHost, DataUpdater>(layoutRes, parent) {

    override fun initView(handle: AutoVHolder.Handle<ScreenActionHost, DataUpdater>?) {
        /* empty */
    }

    override val binding: ReviewPersonalInfoMsgBinding = ReviewPersonalInfoMsgBinding.bind(this.itemView)

    @Suppress("UNCHECKED_CAST")
    override fun setData(position: Int, baseItem: ListItem2) {

        // The payload must be a String or null; any other type throws ClassCastException.
        val infoMsg: String? = baseItem.item as String?
        setInfoMsg(infoMsg)

    }

    fun setInfoMsg(infoMsg: String?) {

        val binding = this.binding
        // Null and "" both remove the view from layout, so the row takes no space for text.
        if (infoMsg.isNullOrEmpty()) {
            binding.tvInfoMsg.visibility = View.GONE
        } else {
            binding.tvInfoMsg.visibility = View.VISIBLE
            binding.tvInfoMsg.text = infoMsg
        }
    }
}
