/*
 * A ConstraintLayout drawn as a rounded card. It reads the corner radius and background color from
 * XML into fields, then installs one RoundedCardDrawable built from them. setBackgroundColor and
 * setRadius update both the fields and that drawable. If the background has been replaced by
 * another type, the new values are only stored.
 */
package com.minolio.base.presentation.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.RoundedCardDrawable
import unnamed.StyleableAttrs

open class ConstraintCardLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var cornerRadius = 0f

    private var backgroundColor: ColorStateList? = null

    init {
        loadAttributes(attrs)

        // Built only after loadAttributes, so the XML values are in place; without attrs it uses
        // radius 0 and a null color.
        background = RoundedCardDrawable(cornerRadius, backgroundColor)
        // Clips children to the background's outline, so content cannot spill past the rounded
        // corners.
        clipToOutline = true
    }

    private fun loadAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                attrs, StyleableAttrs.ConstraintCardLayout
            )

            cornerRadius = typedArray.getDimensionPixelSize(
                StyleableAttrs.ConstraintCardLayout_cardCornerRadius, 0
            ).toFloat()

            backgroundColor = typedArray.getColorStateList(
                StyleableAttrs.ConstraintCardLayout_cardBackgroundColor
            )

            // Recycling returns the TypedArray to the pool, so nothing may read from it after
            // this.
            typedArray.recycle()
        }
    }

    final override fun setBackgroundColor(color: Int) {
        backgroundColor = ColorStateList.valueOf(color)

        if (background is RoundedCardDrawable) {
            (background as RoundedCardDrawable).setColor(backgroundColor)
        }
    }

    fun setRadius(@Px radius: Float) {
        cornerRadius = radius

        if (background is RoundedCardDrawable) {
            (background as RoundedCardDrawable).setRadius(cornerRadius)
        }
    }
}
