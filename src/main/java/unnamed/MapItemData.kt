/*
 * Holds one labelled point for a map view: main text, x and y coordinates, placement gravity, two
 * optional styled sub-texts, a link, an item id and a colour.
 */
package unnamed

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import androidx.annotation.ColorInt

data class MapItemData(
    val mainTxt: String,
    val x: Float,
    val y: Float,
    val gravity: GravityPosition,
    val subTxt1: Spanned? = SpannableString(""),
    val subTxt2: Spanned? = SpannableString(""),
    val link: String? = "",
    val itemId: String? = "",
    @ColorInt
    val rcRateColor: Int = Color.parseColor("#ff5b59")
){
    /**
     * These constructors let callers leave out trailing fields. The sub-texts they skip become
     * empty spans, and the link, item id and colour keep their defaults.
     */
    constructor(mainTxt: String, x: Float, y: Float, gravity: GravityPosition) :
        this(mainTxt, x, y, gravity, SpannableString(""), SpannableString(""))

    constructor(mainTxt: String, x: Float, y: Float, gravity: GravityPosition, subTxt1: Spanned) :
        this(mainTxt, x, y, gravity, subTxt1, SpannableString(""), "")

    override fun toString(): String {
        return "MapperData(mainTxt=$mainTxt, x=$x, y=$y, gravity=$gravity, subTxt1=$subTxt1, subTxt2=$subTxt2, link=$link, itemId=$itemId, rcRateColor=$rcRateColor)"
    }
}
