/*
 * Wraps a display text as a filter item; toString returns that text, or an empty string when it is
 * null.
 */
package unnamed

import com.minolio.base.presentation.common.widget.filter.GlobalFilterView

data class DispTextFilterItem internal constructor(override val dispTxt: String?) :
    GlobalFilterView.FilterItem {
    override fun toString(): String {
        return dispTxt ?: ""
    }
}
