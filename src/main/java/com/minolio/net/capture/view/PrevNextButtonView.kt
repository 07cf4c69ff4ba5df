/*
 * A horizontal row of two equal-width image buttons, previous and next, that share one arrow
 * drawable. The next button shows the arrow rotated half a turn. Callers attach a separate click
 * listener to each button.
 */
package com.minolio.net.capture.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout

import unnamed.CaptureDrawables

class PrevNextButtonView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val prevButton: ImageButton = ImageButton(context)
    private val nextButton: ImageButton = ImageButton(context)

    init {
        val backResId = CaptureDrawables.back
        prevButton.setImageResource(backResId)
        nextButton.setImageResource(backResId)
        // A 180 degree rotation points the same arrow the other way, so one resource serves both
        // buttons.
        nextButton.rotation = 180f

        // A width of 0 with weight 1 on each child splits the row's width evenly between the two
        // buttons, and both fill its height.
        addView(prevButton, LayoutParams(0, LayoutParams.MATCH_PARENT).apply { weight = 1.0f })
        addView(nextButton, LayoutParams(0, LayoutParams.MATCH_PARENT).apply { weight = 1.0f })
    }

    fun setOnNextClickListener(listener: View.OnClickListener) {
        nextButton.setOnClickListener(listener)
    }

    fun setOnPrevClickListener(listener: View.OnClickListener) {
        prevButton.setOnClickListener(listener)
    }
}
