/*
 * Table of button size steps, each giving a height, text size, side padding and icon size. The
 * getters turn the dp values into pixels with the display metrics of the view or component.
 * getButtonDivision maps an attribute value to a step, falling back by range when nothing matches.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.View
import com.tool.component.GlobalComponent

/**
 * Size step of a ButtonComponent: height, text size, side padding and icon size, in dp. XXS..XXXL
 * are the sizes of attribute bc_size (1..8); the *_OLD ones those of bc_size_old (100..140).
 */
enum class ButtonDivision(
    private val heightDp: Int,
    private val textSizeDp: Float,
    private val paddingDp: Int,
    private val iconSize: IconSize,
    private val isOld: Boolean = false,
) {
    XXS(20, 11f, 6, IconSize.XXS),
    XS(24, 12f, 8, IconSize.XXS),
    SM(28, 13f, 10, IconSize.XS),
    MD(32, 14f, 12, IconSize.XS),
    LG(40, 15f, 14, IconSize.S),
    XL(48, 16f, 16, IconSize.S),
    XXL(52, 17f, 18, IconSize.M),
    XXXL(56, 18f, 20, IconSize.M),
    XS_OLD(30, 12f, 10, IconSize.XS, true),
    S_OLD(36, 13f, 12, IconSize.XS, true),
    M_OLD(40, 14f, 14, IconSize.S, true),
    L_OLD(48, 15f, 16, IconSize.S, true),
    XL_OLD(56, 16f, 20, IconSize.M, true);

    /**
     * True only for the five *_OLD steps, which set isOld in their constructors.
     */
    fun isOldSize(): Boolean = isOld

    /** Text size in dp; the same for every button type. */
    fun getTextSize(type: ButtonType): Float = textSizeDp

    /** Height in px that the button is measured to. */
    fun getViewHeight(view: View, type: ButtonType): Int = dpToPx(view.context, heightDp.toFloat()).toInt()

    fun getIconSize(textComponent: GlobalComponent): IconSize = iconSize

    /**
     * Corner radius in px: none for RECT, half the height for OVAL, otherwise 8 dp.
     */
    fun getCornerRadius(context: Context, cornerType: CornerType): Float = when (cornerType) {
        CornerType.RECT -> 0f
        // Half the height rounds the ends fully: LG's 40 dp height gives 20 dp, which is 40 px at
        // density 2.0.
        CornerType.OVAL -> dpToPx(context, heightDp / 2f)
        else -> dpToPx(context, 8f)
    }

    /**
     * Left and right padding in px. A forced [padding] (not -1) replaces the size's own padding on
     * both sides, and a forced [paddingLeft] or [paddingRight] (not -1) replaces that side's.
     */
    fun getPadding(textComponent: GlobalComponent, padding: Int, paddingLeft: Int, paddingRight: Int): IntArray {
        // A forced padding is used unconverted; only the fallback is turned into px. For example,
        // LG at density 2.0 with padding -1, paddingLeft 10 and paddingRight -1 gives [10, 28].
        val base = if (padding != -1) padding else dpToPx(textComponent.context, paddingDp.toFloat()).toInt()
        return intArrayOf(
            if (paddingLeft != -1) paddingLeft else base,
            if (paddingRight != -1) paddingRight else base,
        )
    }

    /**
     * applyDimension multiplies dp by the display density, so 14 dp at density 2.0 is 28 px;
     * callers truncate the result with toInt.
     */
    private fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    companion object {
        /**
         * The division for a bc_size value (1..8) or a bc_size_old value (100..140); other values
         * give XL, or XL_OLD from 100 up.
         */
        @JvmStatic
        fun getButtonDivision(value: Int): ButtonDivision = when (value) {
            // Only exact matches pick a step. 9 and 105 hit the fallback and give XL and XL_OLD;
            // 140 also reaches XL_OLD there, and 0 or negatives give XL.
            1 -> XXS
            2 -> XS
            3 -> SM
            4 -> MD
            5 -> LG
            6 -> XL
            7 -> XXL
            8 -> XXXL
            100 -> XS_OLD
            110 -> S_OLD
            120 -> M_OLD
            130 -> L_OLD
            else -> if (value >= 100) XL_OLD else XL
        }
    }
}
