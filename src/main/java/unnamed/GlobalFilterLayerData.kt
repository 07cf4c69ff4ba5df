/*
 * Holds one filter layer: its items, the chosen position and the title, text color and icon the
 * filter view shows. dispTxt reads the item at selectedPosition through safeGet and gives an empty
 * string when that yields null.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.StateSet
import android.view.View
import androidx.core.content.ContextCompat
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.common.widget.filter.GlobalFilterView

data class GlobalFilterLayerData<DATA: GlobalFilterView.FilterItem>  constructor (
    val layerList: ArrayList<DATA>?
) : Selectable3 {
    override var isSelected: Boolean = false
    override var selectedPosition: Int = 0
    var clickListener: View.OnClickListener? = null
    var layerTitle = ""
    val dispTxt
        get() = layerList.safeGet(selectedPosition)?.dispTxt ?: ""

    /**
     * The first matching state wins, so a selected view gets the application color and any other
     * view gets black; that color is resolved from SsgApplication.sActivityContext each time an
     * instance is built.
     */
    var textColor: ColorStateList = ColorStateList(
                                                    arrayOf(
                                                        intArrayOf(android.R.attr.state_selected),
                                                        StateSet.WILD_CARD
                                                    ), intArrayOf(
                                            ContextCompat.getColor(SsgApplication.sActivityContext, ColorRes.black),
                                            Color.BLACK,
                                        )
                                    )

    /**
     * Starts as ARROW, the only icon constant defined here.
     */
    var iconType: String = FILTERICON_ARROW

    companion object {
        const val FILTERICON_ARROW = "ARROW"
    }
}
