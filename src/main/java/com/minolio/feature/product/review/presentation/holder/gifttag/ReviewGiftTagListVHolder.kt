/*
 * Shows a titled horizontal list of gift tags inside one row. initView builds the nested
 * RecyclerView and creates the ReviewGiftTagAdapter from the handle's model and keyboard
 * callbacks. Each later setData/setTag call pushes the row's ReviewGiftInfo into that same
 * adapter. initView must run before setTag, because mAdapter is lateinit.
 */
package com.minolio.feature.product.review.presentation.holder.gifttag

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import unnamed.DataUpdater
import unnamed.DisplayUtils
import unnamed.DividerDecoration
import unnamed.ListItem2
import unnamed.ReviewGiftInfo
import unnamed.ReviewGiftTagAdapter
import unnamed.ReviewGiftTagListBinding
import unnamed.ScreenActionHost

class ReviewGiftTagListVHolder(@LayoutRes layoutRes: Int, parent: ViewGroup) : AutoVHolder<ReviewGiftTagListBinding, ScreenActionHost, DataUpdater>(layoutRes, parent) {

    override val binding: ReviewGiftTagListBinding = ReviewGiftTagListBinding.bind(itemView)

    /**
     * Reading this before initView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: ReviewGiftTagAdapter

    override fun initView(handle: Handle<ScreenActionHost, DataUpdater>?) {

        binding.apply {
            // Turned off so the inner list does not join the outer list's nested scrolling.
            ViewCompat.setNestedScrollingEnabled(binding.rvAttr, false)

            // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the order is not reversed.
            val layoutManager =  LinearLayoutManager(root.context, 0, false)

            val divider = DividerDecoration(itemView.context, 0)
            // A 6dp-wide shape filtered to transparent gives an invisible gap between tags.
            divider.setDrawable(
                ShapeDrawable().apply {
                    intrinsicWidth = DisplayUtils.dpToPx(itemView.context, 6)
                    setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN)
                })
            // If the handle is null, nulls are passed for the model and both keyboard callbacks.
            mAdapter = ReviewGiftTagAdapter(handle?.model, handle?.ui?.keyboardDetector, handle?.ui?.keyboardVisibilityCallback)

            // With no item animator, tag updates redraw without change animations.
            rvAttr.itemAnimator = null
            rvAttr.addItemDecoration(divider)
            rvAttr.layoutManager = layoutManager
            rvAttr.adapter = mAdapter
        }

    }

    override fun setData(position: Int, baseItem: ListItem2) {
        baseItem.item?.let {
            setTag(it as ReviewGiftInfo)
        }
    }

    fun setTag(reviewTag: ReviewGiftInfo){
        binding.apply {
            tvAttrGrpTitle.text = reviewTag.title
            // The top line is hidden on every bind, whatever its state in the layout.
            vTopLine.visibility = View.GONE

            mAdapter.setTagData(reviewTag)
        }
    }
}
