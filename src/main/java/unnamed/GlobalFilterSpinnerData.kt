/*
 * Holds the state of one spinner in a global filter view: its optional drop-down items, the
 * selected position and flag, listeners for checkbox and item events, and display options.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.StateSet
import com.minolio.base.presentation.common.widget.filter.GlobalFilterView

/**
 * Only dropDownList is in the generated equals, hashCode and copy, so the body properties below
 * are left out of them.
 */
data class GlobalFilterSpinnerData<DATA : GlobalFilterView.FilterItem>(
    val dropDownList: ArrayList<DATA>?
) : Selectable3 {
    override var selectedPosition: Int = 0
    override var isSelected: Boolean = false
    var checkChangedListener: GlobalFilterView.CheckChangedListener? = null
    var itemSelectedListener: GlobalFilterView.ItemSelectedListener? = null
    /**
     * The wildcard is the only state set, so the text keeps one fixed color in every state.
     */
    var checkBoxTextColor: ColorStateList = ColorStateList(
        arrayOf(StateSet.WILD_CARD), intArrayOf(Color.parseColor("#222222"))
    )
    var iconType: String = "ARROW"
    var hasMaximumHeight: Boolean = true
}
