/*
 * Wraps a category tab content item with mutable display state for a tab.
 */
package unnamed

import androidx.annotation.ColorInt
import com.minolio.base.data.entity.template.unit.ctgtab.TCategoryTabContentDiData

data class TEmSortingTabContentUiData(
    override val origin: TCategoryTabContentDiData
) : CategoryTabItem2 {
    /**
     * Only origin counts in equals, hashCode and copy; these body properties are ignored.
     */
    var tabName: String = ""
    var logData: ReactingLogData? = null
    var isSelected: Boolean = false
    @ColorInt
    var strokeColor: Int = 0xFF0038F0.toInt()
}
