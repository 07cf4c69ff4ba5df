/*
 * A list row that shows a tag group's title above a horizontal list of tags. initView sets up the
 * inner list once: layout, a 6dp transparent gap between items and no item animations. It also
 * creates a ReviewTagAdapter from the handle's model and keyboard objects. setData and setTag then
 * pass each bound ReviewTagSelection into that adapter, so initView must run before them.
 */
package com.minolio.feature.product.review.presentation.holder.tag

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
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
import unnamed.ReviewTagAdapter
import unnamed.ReviewTagListBinding
import unnamed.ReviewTagSelection
import unnamed.ScreenActionHost

/**
 * tag 제목과 list 를 가지고있는 viewholder
 */
class ReviewTagListVHolder(
    @LayoutRes layoutRes: Int,
    parent: ViewGroup
) : AutoVHolder<ReviewTagListBinding, ScreenActionHost, DataUpdater>(layoutRes, parent) {

    override val binding: ReviewTagListBinding = ReviewTagListBinding.bind(itemView)

    private val mTouchRect = Rect()
    /**
     * Assigned only in initView; calling setTag earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: ReviewTagAdapter

    override fun initView(handle: AutoVHolder.Handle<ScreenActionHost, DataUpdater>?) {

        binding.apply {
            // Keeps the inner horizontal list from taking part in nested scrolling with an
            // enclosing scrolling parent.
            ViewCompat.setNestedScrollingEnabled(rvAttr, false)

            val viewContext = root.context
            val linearLayoutManager = LinearLayoutManager(viewContext, LinearLayoutManager.HORIZONTAL, false)

            val dividerItemDecoration =
                DividerDecoration(itemView.context, LinearLayoutManager.HORIZONTAL)
            // 옆 아이템과의 간격
            val shapeDrawable = ShapeDrawable()
            shapeDrawable.setIntrinsicWidth(DisplayUtils.dpToPx(itemView.context, 6))
            // The transparent SRC_IN filter makes the drawable invisible, so the divider only adds
            // its intrinsic width as spacing.
            shapeDrawable.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN)
            dividerItemDecoration.setDrawable(shapeDrawable)

            // With a null handle, the adapter gets a null model and null keyboard objects.
            mAdapter = ReviewTagAdapter(handle?.model, handle?.ui?.keyboardDetector, handle?.ui?.keyboardVisibilityCallback)
            // No animations, so tag updates show at once.
            rvAttr.itemAnimator = null
            rvAttr.addItemDecoration(dividerItemDecoration)
            rvAttr.layoutManager = linearLayoutManager
            rvAttr.adapter = mAdapter
        }

    }

    override fun setData(position: Int, baseItem: ListItem2) {
        val item = baseItem.item
        if (item != null) {
            // An unchecked cast, so an item of another type throws ClassCastException; a null item
            // leaves the row showing its earlier data.
            setTag(item as ReviewTagSelection)
        }
    }

    fun setTag(reviewTag: ReviewTagSelection) {
        binding.apply {
            tvAttrGrpTitle.text = reviewTag.title
            vTopLine.visibility = View.VISIBLE
            mAdapter.setTagData(reviewTag)
        }
    }

}
