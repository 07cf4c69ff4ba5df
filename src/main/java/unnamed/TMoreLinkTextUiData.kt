/*
 * Link text and its URL, drawn in #222222 unless txtColor is reassigned.
 */
package unnamed

import android.graphics.Color
import androidx.annotation.ColorInt

data class TMoreLinkTextUiData(
    val dispTxt: String?,
    val linkUrl: String?
) {
    @ColorInt
    var txtColor: Int = Color.parseColor("#222222")
}
