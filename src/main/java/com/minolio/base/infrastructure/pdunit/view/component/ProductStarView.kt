/*
 * A single-line rating label with a gray star icon before the text. All styling is applied in the
 * constructor: a 16dp star, a 2dp gap, 12dp gray text with ellipsis and a tinted icon. Every
 * setText call rebuilds the content description from a fixed prefix and the new text.
 */
package com.minolio.base.infrastructure.pdunit.view.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.widget.TextViewCompat
import kotlin.math.roundToInt
import unnamed.ColorRes2
import unnamed.DrawableIds2
import unnamed.StringResourceIds

internal class ProductStarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        ResourcesCompat.getDrawable(
            resources,
            DrawableIds2.svg_star_fill,
            null
        )?.also {
            // 16dp turned into pixels, e.g. 32 px at a display density of 2.0.
            val size = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                resources.displayMetrics
            ).roundToInt()

            // Drawing the vector into a bitmap of that size fixes the intrinsic bounds, so the
            // star shows at exactly 16dp on the start side.
            setCompoundDrawablesWithIntrinsicBounds(
                BitmapDrawable(
                    context.resources,
                    it.toBitmap(size, size)
                ),
                null,
                null,
                null
            )
        }

        setCompoundDrawablePadding(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                resources.displayMetrics
            ).roundToInt()
        )
        setMaxLines(1)
        includeFontPadding = false
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.CENTER_VERTICAL
        // Dip units are not affected by the user's font scale, so the label keeps its size when
        // system text is enlarged.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        setTextColor(
            ResourcesCompat.getColor(context.resources, ColorRes2.gray400, null)
        )
        // The tint recolors the star only; the text color is set separately above.
        TextViewCompat.setCompoundDrawableTintList(
            this,
            ColorStateList.valueOf(
                ResourcesCompat.getColor(context.resources, ColorRes2.gray350, null)
            )
        )
    }

    /**
     * All text changes, including the text property, go through this overload, so the description
     * always follows the shown text.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)

        // Null or empty text appends a fixed fallback word instead of nothing.
        contentDescription =
            context.getString(StringResourceIds.accessibility_unit_review_info) +
                if (text != null && text.isNotEmpty()) text.toString() else "없음"
    }
}
