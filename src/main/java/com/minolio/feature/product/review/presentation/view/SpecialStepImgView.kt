/*
 * Shows the image for one special product step and reports when its selection changes. setData
 * loads stepData.stepImageUrl into the image view through FrescoImageLoader. It also stores the
 * listener that later setSelected calls notify, so it must run before selection changes for them
 * to be reported.
 */
package com.minolio.feature.product.review.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner

import unnamed.FrescoImageLoader
import unnamed.ImageLoadTag
import unnamed.ReviewSpecialStepItemUiData
import unnamed.BaseStepImageBinding
import unnamed.ViewSelectionListener

/**
 * 스페셜상품 스텝별 이미지
 */
class SpecialStepImgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = BaseStepImageBinding.inflate(LayoutInflater.from(context), this, true).apply {
        lifecycleOwner = findViewTreeLifecycleOwner()
    }

    private var listener: ViewSelectionListener? = null

    /**
     * Only stepImageUrl is read from stepData. The listener field is always overwritten, so
     * calling without a listener drops any earlier one.
     */
    fun setData(stepData: ReviewSpecialStepItemUiData, selectedListener: ViewSelectionListener? = null) {
        with(binding) {
            FrescoImageLoader.loadImage(ImageLoadTag(FrescoImageLoader::class.java, "loadFrescoUrl"), 101, ivStepImg, stepData.stepImageUrl, null)
        }
        this.listener = selectedListener
    }

    /**
     * Unlike PostTabView, no styling changes here. The listener hears every call, even when the
     * selected state stays the same.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            listener?.onViewSelected(this)
        } else {
            listener?.onViewUnselected(this)
        }
    }
}
