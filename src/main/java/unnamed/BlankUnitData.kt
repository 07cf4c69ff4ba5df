/*
 * bgColor is declared in the body, so a data-class equals, hashCode and copy ignore it, and a copy
 * starts out white.
 */
package unnamed

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * A blank spacing unit: a fixed height in dp, or with a positive width a height/width ratio over
 * the full screen width (see AspectRatioViewHolder), filled with [bgColor].
 */
data class BlankUnitData(
    val width: Int = 0,
    val height: Int,
) {
    @ColorInt
    var bgColor: Int = Color.WHITE
}
