/*
 * Shows a guide as a vertical list with two row types: a title header and info rows. setData sets
 * a new layout manager and adapter on each call. The caller's list therefore becomes the whole
 * content, in the order given.
 */
package com.minolio.feature.product.review.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.minolio.feature.product.review.presentation.holder.guide.ReviewGuideTitleVHolder
import com.minolio.feature.product.review.presentation.holder.guide.ReviewGuideVHolder

import unnamed.AutoRecyclerAdapter
import unnamed.ViewItemList
import unnamed.ListItem2
import unnamed.LayoutIds
import unnamed.ReviewGuideBinding

/**
 * 리뷰작성 > 해당 리뷰문구로 작성하시면 안됩니다. 가이드 Compound View
 */
class ReviewGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ReviewGuideBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each ListItem2 in baseItems must carry VIEW_TYPE_TITLE or VIEW_TYPE_INFO, because only these
     * two types are mapped to holders. The list is handed to the adapter model as it is.
     */
    fun setData(baseItems: ArrayList<ListItem2>) {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Header + List
            adapter = AutoRecyclerAdapter(ViewItemList())
                .map(VIEW_TYPE_TITLE, ReviewGuideTitleVHolder::class, LayoutIds.list_item_review_guide_title)
                .map(VIEW_TYPE_INFO, ReviewGuideVHolder::class, LayoutIds.list_item_review_guide)
                .also { it.model.setData(baseItems) }
        }
    }

    /**
     * These values only need to differ within this adapter. RegiSuccessView uses 12 as well, but
     * in its own separate adapter.
     */
    companion object {
        const val VIEW_TYPE_TITLE = 12
        const val VIEW_TYPE_INFO = 13
    }

}
