/*
 * A settings icon that is always 24dp square. The constructor sets its accessibility description,
 * image and tint, and onMeasure ignores the size the parent offers.
 */
package com.minolio.base.presentation.csbot.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import unnamed.ColorRes2
import unnamed.DrawableIds2
import unnamed.StringResourceIds
import unnamed.ResourceUtils2
import kotlin.math.roundToInt

class CSSettingBtn : AppCompatImageView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        contentDescription = context.getString(StringResourceIds.setting)
        setImageResource(DrawableIds2.svg_setting)
        // The tint applies to the drawable, so the icon takes this color whatever color is stored
        // in the image itself.
        imageTintList = ResourceUtils2.getColorStateList(ColorRes2.color_222222)
    }

    /**
     * Set up after the superclass constructor, so context is ready. Because both dimensions are
     * EXACTLY, width and height from XML have no effect. At density 3, for example, the icon is 72
     * px on each side.
     */
    private val sizeMeasureSpec = MeasureSpec.makeMeasureSpec(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, context.resources.displayMetrics).roundToInt(), MeasureSpec.EXACTLY)
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(sizeMeasureSpec, sizeMeasureSpec)
    }
}
