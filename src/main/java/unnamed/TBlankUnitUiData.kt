/*
 * Blank unit size; bgColor sits outside the constructor, so equals and copy ignore it.
 */
package unnamed

import android.graphics.Color
import androidx.annotation.ColorInt

data class TBlankUnitUiData(
    val width: Int = 0,
    val height: Int
) {
    @ColorInt
    var bgColor: Int = Color.WHITE
}
