/*
 * A style-search button with a fixed look. From XML it reads only the old size attribute, then
 * forces a radius corner, the black_alpha80 background, the svg_ssglens icon with a white tint,
 * and an accessibility label. None of these can be overridden by attributes.
 */
package com.minolio.base.presentation.common.widget.component.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.tool.component.ButtonComponent
import unnamed.ActionState
import unnamed.ColorRes
import unnamed.CornerType
import unnamed.DrawableIds
import unnamed.StringResourceIds
import unnamed.StyleableAttrs

class SSGLensButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : ButtonComponent(context, attrs, defStyleAttr) {

    init {
        initAttributes(context, attrs)

        // This is set after initAttributes, so the corner is always RADIUS.
        cornerType = CornerType.RADIUS
        this.setBackgroundColor(ContextCompat.getColor(context, ColorRes.black_alpha80))

        setCompoundDrawables(DrawableIds.svg_ssglens, 0)

        // valueOf gives one color for every state, so the icon stays white whether pressed,
        // disabled or selected.
        setCompoundDrawableTintList(ColorStateList.valueOf(Color.WHITE))

        contentDescription = context.getString(StringResourceIds.accessibility_style_search)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, StyleableAttrs.SSGLensButton)

        readDivisionOld(ta, StyleableAttrs.SSGLensButton_bc_size_old, ActionState.Refresh)

        ta.recycle()
    }
}
