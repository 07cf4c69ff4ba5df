/*
 * Tab item that shows a review post's title and reward text and reports when its selection
 * changes. setData fills both texts and stores a listener. Later setSelected calls switch both
 * texts between bold and normal and notify that listener, so setData must run first for callbacks
 * to reach anyone.
 */
package com.minolio.feature.product.review.presentation.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.minolio.feature.product.review.data.entity.MyReviewSave

import unnamed.DrawableIds
import unnamed.ViewReviewPostTabItemBinding
import unnamed.ViewSelectionListener

/**
 * 적립 상황리뷰 상위 맵 탭 컴포넌트
 */
class PostTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewReviewPostTabItemBinding.inflate(LayoutInflater.from(context), this, true).apply {
        lifecycleOwner = findViewTreeLifecycleOwner()
    }

    private var listener: ViewSelectionListener? = null

    init {
        setBackgroundResource(DrawableIds.selector_review_post_tab_bg)
    }

    /**
     * A null postData, or a null field, leaves the matching text empty. The listener field is
     * always overwritten, so calling without a listener drops any earlier one.
     */
    fun setData(postData: MyReviewSave?, selectedListener: ViewSelectionListener? = null) {
        with(binding) {
            tvPostName.text = postData?.revwTitle ?: ""
            tvReward.text = postData?.revwRewardTxt ?: ""
        }
        listener = selectedListener
    }

    /**
     * The listener is notified on every call, even when the state does not change, so calling
     * setSelected(true) twice sends onViewSelected twice.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            binding.tvPostName.setTypeface(null, Typeface.BOLD)
            binding.tvReward.setTypeface(null, Typeface.BOLD)
            listener?.onViewSelected(this)
        } else {
            binding.tvPostName.setTypeface(null, Typeface.NORMAL)
            binding.tvReward.setTypeface(null, Typeface.NORMAL)
            listener?.onViewUnselected(this)
        }
    }
}
