/*
 * Holds label appearance settings that setData copies onto a LabelComponent. clone gives a
 * field-by-field copy, so one shared style can be changed for a single use.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.tool.component.LabelComponent

data class LabelStyle(
    var size: UiState2
) : Cloneable {
    @DrawableRes
    var iconRes: Int = 0
    var isIconVisible: Boolean = false
    var background: ToggleState = ToggleState.On
    var corner: CornerType = CornerType.RADIUS
    var iconDirection: Int = Gravity.RIGHT
    @ColorInt
    var iconTintColor: Int = Color.BLACK
    @ColorInt
    var textColor: Int = Color.WHITE
    @ColorInt
    var backgroundColor: Int = Color.parseColor("#FF3E3E")
    var text: String? = ""

    fun setData (button: LabelComponent) {
        with(button) {
            size = this@LabelStyle.size
            backgroundType = this@LabelStyle.background
            cornerType = this@LabelStyle.corner

            // With the icon shown, iconDirection LEFT puts iconRes in the first slot, and any
            // other gravity, including the default RIGHT, puts it in the second; a hidden icon
            // clears both slots.
            if (isIconVisible) {
                if (iconDirection == Gravity.LEFT) {
                    setCompoundDrawables(iconRes, 0)
                } else {
                    setCompoundDrawables(0, iconRes)
                }
            } else {
                setCompoundDrawables(null, null)
            }

            // set text
            setText(this@LabelStyle.text)
            setTextColor(textColor)
            setBackgroundColor(backgroundColor)
            setCompoundDrawableTintList(ColorStateList.valueOf(iconTintColor))
        }
    }

    /**
     * Object.clone copies field by field, so changing a primitive or enum setting on the copy
     * leaves the original unchanged.
     */
    public override fun clone(): LabelStyle = super.clone() as LabelStyle

    override fun toString(): String = "LabelComponentTestDao(size=$size)"
}
