/*
 * A gift icon button on a transparent background. It reads only size and padding from XML, where
 * the newer size attribute takes precedence over the old one. The background, icon and
 * accessibility label are then fixed in code, so XML cannot change them.
 */
package com.minolio.base.presentation.common.widget.component.button

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.tool.component.ButtonComponent
import unnamed.ActionState
import unnamed.DrawableIds
import unnamed.ButtonDivision
import unnamed.StringResourceIds
import unnamed.StyleableAttrs

class GiftButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : ButtonComponent(context, attrs, defStyleAttr) {

    init {
        initAttributes(context, attrs)

        // This is set after initAttributes, so the background is always transparent.
        setBackgroundColor(Color.TRANSPARENT)
        setCompoundDrawables(DrawableIds.svg_gift, 0)

        contentDescription = context.getString(StringResourceIds.accessibility_addgift)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, StyleableAttrs.GiftButton)

        // bc_size_old is consulted only when bc_size is missing; the defaults are SM and Refresh.
        if (ta.hasValue(StyleableAttrs.GiftButton_bc_size)) {
            readDivision(ta, StyleableAttrs.GiftButton_bc_size, ButtonDivision.SM)
        } else {
            readDivisionOld(ta, StyleableAttrs.GiftButton_bc_size_old, ActionState.Refresh)
        }

        readPadding(ta, StyleableAttrs.GiftButton_bc_padding, -1)
        readPaddingRight(ta, StyleableAttrs.GiftButton_bc_padding_right, -1)
        readPaddingLeft(ta, StyleableAttrs.GiftButton_bc_padding_left, -1)

        ta.recycle()
    }
}
