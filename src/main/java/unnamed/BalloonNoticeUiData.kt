/*
 * Holds a balloon notice's type, text and arrow style, plus mutable visibility and colours that
 * default to visible, a red background and white text.
 */
package unnamed

import android.graphics.Color
import androidx.annotation.ColorInt

data class BalloonNoticeUiData(
    val type: String?,
    val dispTxt: String?,
    val arrowType: String?
) {
    var isVisible: Boolean = true
    @ColorInt
    var bgColor: Int = Color.parseColor("#ff3e3e")
        set(@ColorInt value) {
            field = value
        }
    @ColorInt
    var txtColor: Int = Color.WHITE
    @ColorInt
    var btnColor: Int = Color.WHITE
}
