/*
 * Holds the display text, selection flag, click listener, text colors and icon type for one filter
 * button.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.StateSet
import android.view.View

import androidx.core.content.ContextCompat

import com.minolio.base.SsgApplication

data class GlobalFilterButtonData(val dispTxt: String? =null) {

    var isSelected: Boolean = false

    var clickListener: View.OnClickListener? = null

    /**
     * The selected state resolves to the app's primary color, read through the application's
     * activity context when the object is built; every other state falls through the wildcard to
     * black.
     */
    var textColor: ColorStateList = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_selected),
            StateSet.WILD_CARD
        ),
        intArrayOf(
            ContextCompat.getColor(SsgApplication.sActivityContext, R.color.primary),
            Color.BLACK
        )
    )

    var iconType: String = "FILTER"

}
