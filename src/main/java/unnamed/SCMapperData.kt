/*
 * Describes one text marker: main text at an x/y point with a gravity, two optional styled
 * subtexts, and an optional link and item id.
 */
package unnamed

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import androidx.annotation.ColorInt

data class SCMapperData(
    val mainTxt: String,
    val x: Float,
    val y: Float,
    val gravity: GravityPosition,
    val subTxt1: Spanned? = SpannableString(""),
    val subTxt2: Spanned? = SpannableString(""),
    val link: String? = "",
    val itemId: String? = ""
) {
    /**
     * These body properties are mutable and are left out of equals, hashCode, copy and componentN.
     */
    var reactVolatileInfo: TrackingParams? = null
    var isShowLinkArrow: Boolean = true
    @ColorInt
    var rcRateColor:Int = Color.parseColor("#ff5b59")

    /**
     * Shorter constructors for callers that pass only the position and texts. They fill in empty
     * spans and strings, and itemId keeps its default.
     */
    constructor(mainTxt: String, x: Float, y: Float, gravity: GravityPosition)
            : this(mainTxt, x, y, gravity, SpannableString(""), SpannableString(""))

    constructor(mainTxt: String, x: Float, y: Float, gravity: GravityPosition, subTxt1: Spanned)
            : this(mainTxt, x, y, gravity, subTxt1, SpannableString(""), "")
}
