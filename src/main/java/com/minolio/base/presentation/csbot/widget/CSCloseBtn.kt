/*
 * Close icon button that always measures 24dp square, whatever size its parent or layout asks for.
 */
package com.minolio.base.presentation.csbot.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatImageView

import kotlin.math.roundToInt

import unnamed.ColorRes2
import unnamed.DrawableIds
import unnamed.ResourceUtils2
import unnamed.StringResourceIds

class CSCloseBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        contentDescription = context.getString(StringResourceIds.close)
        setImageResource(DrawableIds.svg_close)
        imageTintList = ResourceUtils2.getColorStateList(ColorRes2.color_222222)
    }

    /**
     * Built once per view from the display density, e.g. 72 px at density 3; it is first read in
     * onMeasure, after construction has finished.
     */
    val fixedSpec = MeasureSpec.makeMeasureSpec(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, context.resources.displayMetrics).roundToInt(), MeasureSpec.EXACTLY)

    /**
     * The incoming specs are ignored, so layout_width and layout_height have no effect on the
     * size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(fixedSpec, fixedSpec)
    }
}
