/*
 * Empty spacer placed between a special step icon and its step item. setData passes the given
 * IconSize to the inner gap icon view, which sets that view's size.
 */
package com.minolio.feature.product.review.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner

import unnamed.IconSize
import unnamed.DataBindingBase

/**
 * 스페셜 뷰 스텝 아이콘과 스텝 아이템 사이 빈 뷰
 */
class SpecialStepImgGapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingBase.inflate(LayoutInflater.from(context), this, true).apply {
        lifecycleOwner = findViewTreeLifecycleOwner()
    }


    /**
     * Call setData again whenever the matching step icon's size changes.
     */
    fun setData(iconSize: IconSize) {
        binding.vStepGapIcon.setComponentIconSize(iconSize)
    }
}
