/*
 * Extends the compat text view so that each of its compound drawables is resized to one shared
 * icon size before the platform stores it. Both the absolute and the relative compound-drawable
 * setters convert the current componentIconSize from dp to pixels. They then pass each drawable
 * through scaleDrawable, which keeps the aspect ratio and sets the height to that size.
 * Construction reads the XML attributes, and refreshCompoundDrawables sends the current drawables
 * back through the override so a new size takes effect. When componentIconSize is null, drawables
 * pass through unchanged.
 */
package com.tool.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import unnamed.IconSize
import unnamed.MathUtils2
import unnamed.StyleableAttrs

@Suppress("MemberVisibilityCanBePrivate", "unused")
open class GlobalComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Read by both compound-drawable overrides on every set. Assigning it directly does not
     * rescale drawables already shown, whereas setComponentIconSize does.
     */
    @JvmField
    var componentIconSize: IconSize? = IconSize.M

    init { applyAttributes(context, attrs) }

    /**
     * 아이콘 크기 조절
     */
    fun scaleDrawable(drawable: Drawable?, size: Int): Drawable? {
        // Changes the given drawable's bounds in place and returns the same instance; null stays
        // null.
        return drawable?.also {
            // Width follows the intrinsic aspect ratio. A 48x24 icon with size 20 gets width
            // round(2.0 * 20) = 40, so its bounds become 0, 0, 40, 20.
            val width = MathUtils2.roundToInt(
                (drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight.toFloat()) * size
            )
            drawable.setBounds(0, 0, width, size)
        }
    }

    fun applyAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, StyleableAttrs.GlobalComponent).apply {
            // includeFontPadding
            val fontPadding = getBoolean(StyleableAttrs.GlobalComponent_android_includeFontPadding, false)
            includeFontPadding = fontPadding
            // gravity
            val gravityValue = getInteger(StyleableAttrs.GlobalComponent_android_gravity, 16)
            gravity = gravityValue
            // IconSize
            val iconValue = getInteger(StyleableAttrs.GlobalComponent_componentIconSize, 3)
            componentIconSize = when (iconValue) {
                0 -> IconSize.XXS
                1 -> IconSize.XS
                2 -> IconSize.S
                3 -> IconSize.M
                4 -> IconSize.L
                else -> IconSize.XL
            }
            recycle()
            // Runs after the size is resolved, so drawables set before this point are rescaled to
            // it.
            refreshCompoundDrawables()
        }
    }

    fun refreshCompoundDrawables() {
        // compoundDrawables returns left, top, right and bottom in that order. Setting them again
        // goes through the override below and applies the current size.
        val drawables = compoundDrawables
        setCompoundDrawables(
            left = drawables[0],
            top = drawables[1],
            right = drawables[2],
            bottom = drawables[3]
        )
    }

    /**
     * 아이콘 설정
     */
    fun setComponentIcon(@DrawableRes resId: Int) {
        // A failed lookup becomes null, so the icon is cleared instead of the exception
        // propagating.
        val iconDrawable = try {
            ResourcesCompat.getDrawable(context.resources, resId, null)
        } catch (e: Exception) {
            null
        }
        setComponentIcon(iconDrawable)
    }

    fun setComponentIcon(drawable: Drawable?) {
        // Puts the icon on the left and clears the other three sides.
        setCompoundDrawables(drawable, null, null, null)
    }

    fun setComponentIconSize(cpntIconSize: IconSize) {
        componentIconSize = cpntIconSize
        refreshCompoundDrawables()
    }

    override fun setCompoundDrawables(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?,
    ) {
        // For example, componentSize 16 on a density-2.0 display gives 32px, so each drawable ends
        // up 32px tall.
        componentIconSize?.let {
            val size = MathUtils2.roundToInt(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, it.componentSize, context.resources.displayMetrics)
            )
            super.setCompoundDrawables(
                scaleDrawable(left, size),
                scaleDrawable(top, size),
                scaleDrawable(right, size),
                scaleDrawable(bottom, size)
            )
        } ?: super.setCompoundDrawables(left, top, right, bottom)
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    override fun setCompoundDrawablesRelative(
        start: Drawable?,
        top: Drawable?,
        end: Drawable?,
        bottom: Drawable?,
    ) {
        // Uses the same scaling as setCompoundDrawables, but for start and end, which the layout
        // direction resolves to left or right.
        componentIconSize?.let {
            val size = MathUtils2.roundToInt(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, it.componentSize, context.resources.displayMetrics)
            )
            super.setCompoundDrawablesRelative(
                scaleDrawable(start, size),
                scaleDrawable(top, size),
                scaleDrawable(end, size),
                scaleDrawable(bottom, size)
            )
        } ?: super.setCompoundDrawablesRelative(start, top, end, bottom)
    }
}
