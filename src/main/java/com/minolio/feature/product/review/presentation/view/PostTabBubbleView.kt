/*
 * Shows one text message in an inflated bubble layout, and callers set the text through setData.
 * The binding is created while the view is being constructed.
 */
package com.minolio.feature.product.review.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.lifecycle.findViewTreeLifecycleOwner

import unnamed.ReviewPostTabBubbleBinding

/**
 * 말풍선 컴포넌트
 */
class PostTabBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ReviewPostTabBubbleBinding.inflate(LayoutInflater.from(context), this, true).apply {
        lifecycleOwner = findViewTreeLifecycleOwner()
    }

    /**
     * Clipping is turned off for this frame's bounds and padding, so children drawn beyond them or
     * into the padding are not cut off.
     */
    init {
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Replaces the whole bubble text on each call.
     */
    fun setData(message: String) {
        binding.tvBubble.text = message
    }
}
