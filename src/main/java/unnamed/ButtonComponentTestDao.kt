/*
 * Holds a button's look as plain mutable fields and copies them onto a ButtonComponent in setData.
 * The object is Cloneable and Serializable, so clone() gives a shallow copy that can be edited
 * without changing the source.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.tool.component.ButtonComponent
import java.io.Serializable

data class ButtonComponentTestDao(
    var buttonDivision: ButtonDivision
) : Cloneable, Serializable {
    public override fun clone() = super.clone() as ButtonComponentTestDao

    var type: SealedState = SealedState.EmptyState

    @DrawableRes
    var iconRes: Int = 0
    var isIconVisible: Boolean = false
    var isUnderLine: Boolean = false
    var corner: CornerType = CornerType.RADIUS
    var text: String? = ""

    @ColorInt
    var backgroundColor: Int? = null
    var borderColor: Int? = null
    /**
     * Only 3 puts iconRes in the first argument of setCompoundDrawables; any other value,
     * including the default 5, puts it in the second.
     */
    var iconDirection: Int = 5

    @ColorInt
    var textColor: Int = Color.BLACK

    @ColorInt
    var iconTintColor: Int = Color.BLACK

    fun setData(button: ButtonComponent) {
        // Inside with, the button is the nearest receiver, so names it also declares, such as
        // type, refer to the button; the this@ButtonComponentTestDao forms read this object's
        // values instead.
        with(button) {
            button.buttonDivision = this@ButtonComponentTestDao.buttonDivision
            // Only EmptyState and ErrorState have their own button types; every other SealedState
            // becomes DefaultState.
            type = when (this@ButtonComponentTestDao.type) {
                SealedState.EmptyState -> ButtonType.EmptyState
                SealedState.ErrorState -> ButtonType.ErrorState
                else -> ButtonType.DefaultState
            }
            cornerType = corner
            // 아이콘 사용 여부
            if (isIconVisible) {
                if (iconDirection == 3) {
                    setCompoundDrawables(iconRes, 0)
                } else {
                    setCompoundDrawables(0, iconRes)
                }
            } else {
                // A hidden icon clears both drawable slots with nulls, whatever iconRes holds.
                setCompoundDrawables(null, null)
            }
            // 언더라인 사용 여부
            button.isUnderLine = this@ButtonComponentTestDao.isUnderLine
            setText(this@ButtonComponentTestDao.text)
            setTextColor(textColor)
            // 배경, 테두리 색상
            backgroundColor?.also { setBackgroundColor(it) }
            borderColor?.also { setBorderColor(it) }

            // 배경, 테두리 색상이 없는 경우 배경 궂이 넣어주지 않는다.
            if (backgroundColor == null && borderColor == null) {
                // Runs only when both colours are null; if either one is set, that setter's result
                // is kept.
                clearBackground()
            }
            // 아이콘 색상
            setCompoundDrawableTintList(ColorStateList.valueOf(iconTintColor))
        }
    }
}
