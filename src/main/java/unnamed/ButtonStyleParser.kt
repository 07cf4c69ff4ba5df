/*
 * Reads up to four colors from a style resource into a ButtonComponentColorStyleAttr. load obtains
 * the TypedArray for the ButtonComponent attributes and hands it to parseStyle. parseStyle copies
 * only the attributes the style defines, then recycles the array even if a read throws.
 */
package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color

import androidx.annotation.StyleRes

/**
 * 스타일 리소스를 통해 ButtonComponent의 색상 스타일 정보를 읽어 들인다.
 */
internal class ButtonStyleParser {
    fun load(context: Context, @StyleRes styleResId: Int): ButtonComponentColorStyleAttr {
        val ta = context.obtainStyledAttributes(styleResId, StyleableAttrs.ButtonComponent)
        return parseStyle(ta)
    }

    private fun parseStyle(ta: TypedArray): ButtonComponentColorStyleAttr {
        val style = ButtonComponentColorStyleAttr()
        try {
            // Because of the hasValue guards, a missing attribute leaves the field at the value
            // ButtonComponentColorStyleAttr() gives it, not at the getColor fallback.
            if (ta.hasValue(StyleableAttrs.ButtonComponent_android_textColor)) {
                style.textColor = ta.getColor(StyleableAttrs.ButtonComponent_android_textColor, Color.BLACK)
            }
            if (ta.hasValue(StyleableAttrs.ButtonComponent_drawableTintColor)) {
                style.drawableTintColor = ta.getColor(StyleableAttrs.ButtonComponent_drawableTintColor, Color.BLACK)
            }
            if (ta.hasValue(StyleableAttrs.ButtonComponent_bc_bgColor)) {
                style.bgColor = ta.getColor(StyleableAttrs.ButtonComponent_bc_bgColor, Color.TRANSPARENT)
            }
            if (ta.hasValue(StyleableAttrs.ButtonComponent_bc_bgBorderColor)) {
                style.bgBorderColor = ta.getColor(StyleableAttrs.ButtonComponent_bc_bgBorderColor, Color.TRANSPARENT)
            }
        } finally {
            // After recycle the array must not be read again, so every value is copied into style
            // before this point.
            ta.recycle()
        }
        return style
    }
}
