/*
 * Shows benefit items as a wrapping flow of lines, capped at a maximum line count, and hides
 * itself when there is nothing to show. Construction reads the line cap from android:maxLines,
 * sets 4 dp gaps and a 16 dp minimum height, and then attaches the layout manager and adapter.
 * setData is the only way new items arrive.
 */
package com.minolio.base.infrastructure.pdunit.view.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.common.widget.fv.FlowLayoutManager
import java.util.ArrayList
import kotlin.math.roundToInt
import unnamed.BenefitAdapter
import unnamed.PUBenefit
import unnamed.StyleableAttrs

class ProductBottomBenefitView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val flowLayoutManager = FlowLayoutManager(true)
    private val benefitAdapter = BenefitAdapter()

    @SuppressLint("CustomViewStyleable")
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // Without attributes, or when android:maxLines is absent, the cap is 3 lines. The typed
        // array must be recycled once it has been read.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs, StyleableAttrs.ProductBottomBenefitView
            )
            flowLayoutManager.maxLine = a.getInteger(
                StyleableAttrs.ProductBottomBenefitView_android_maxLines, 3
            )
            a.recycle()
        } else {
            flowLayoutManager.maxLine = 3
        }
    }

    /**
     * This block relies on flowLayoutManager and benefitAdapter being declared above it, because
     * property initializers and init blocks run in source order.
     */
    init {
        applyAttributes(context, attrs)
        val displayMetrics = context.resources.displayMetrics
        minimumHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16F, displayMetrics
        ).roundToInt()
        val gap = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 4F, displayMetrics
        ).roundToInt()
        flowLayoutManager.horizontalGap = gap
        flowLayoutManager.verticalGap = gap
        itemAnimator = null
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        layoutManager = flowLayoutManager
        setAdapter(benefitAdapter)
    }

    fun setData(
        dataList: ArrayList<PUBenefit>?,
        callback: BenefitAdapter.AdditionalInfoCallback?
    ) {
        // A null or empty list hides the view without touching the adapter. The previous items
        // stay bound and reappear only after a later non-empty call.
        val hideView = dataList.isNullOrEmpty()
        if (!hideView) {
            benefitAdapter.setData(dataList, callback)
        }
        visibility = if (hideView) GONE else View.VISIBLE
    }
}
