/*
 * An oval button showing the svg_selverel icon on the white_alpha70 background. It reads size and
 * padding from XML, where bc_size takes precedence over bc_size_old, then fixes the corner type,
 * background and accessibility label in code. Because those are set after the attributes are read,
 * XML cannot change them.
 */
package com.minolio.base.presentation.common.widget.component.button

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.tool.component.ButtonComponent
import unnamed.ActionState
import unnamed.ColorRes
import unnamed.CornerType
import unnamed.DrawableIds
import unnamed.ButtonDivision
import unnamed.StringResourceIds
import unnamed.StyleableAttrs

class SelverelButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : ButtonComponent(context, attrs, defStyleAttr) {

    init {
        initAttributes(context, attrs)

        // This is set after initAttributes, so the shape is always OVAL.
        cornerType = CornerType.OVAL
        setBackgroundColor(ResourcesCompat.getColor(resources, ColorRes.white_alpha70, null))

        setCompoundDrawables(DrawableIds.svg_selverel, 0)

        contentDescription = context.getString(StringResourceIds.accessibility_selverel)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, StyleableAttrs.SelverelButton)

        // The old size attribute is read only when bc_size is absent; the defaults are SM and
        // Refresh.
        if (ta.hasValue(StyleableAttrs.SelverelButton_bc_size)) {
            readDivision(ta, StyleableAttrs.SelverelButton_bc_size, ButtonDivision.SM)
        } else {
            readDivisionOld(ta, StyleableAttrs.SelverelButton_bc_size_old, ActionState.Refresh)
        }

        // -1 is used for each padding attribute that is not set.
        readPadding(ta, StyleableAttrs.SelverelButton_bc_padding, -1)
        readPaddingRight(ta, StyleableAttrs.SelverelButton_bc_padding_right, -1)
        readPaddingLeft(ta, StyleableAttrs.SelverelButton_bc_padding_left, -1)

        ta.recycle()
    }
}
