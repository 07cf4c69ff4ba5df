/*
 * Binds the list row's layout and otherwise does nothing: no click handling is set up and no item
 * data is read, so every bound item looks the same.
 */
package com.minolio.feature.product.review.presentation.holder.basic

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder

import unnamed.DataUpdater
import unnamed.ReviewLineBinding
import unnamed.ScreenActionHost
import unnamed.ListItem2

class ReviewLineVHolder(@LayoutRes layoutRes: Int, parent: ViewGroup) :
    AutoVHolder<ReviewLineBinding, ScreenActionHost, DataUpdater>(layoutRes, parent) {

    override val binding: ReviewLineBinding
    override fun initView(handle: Handle<ScreenActionHost, DataUpdater>?) {}
    override fun setData(position: Int, baseItem: ListItem2) {}

    init {
        // Binding happens once per holder, when it is created.
        binding = ReviewLineBinding.bind(itemView)
    }
}
