/*
 * Wraps a category tab entry as a tab UI item. It exposes the entry's id and name, giving empty
 * strings when they are null. It also holds mutable paging, selection, logging and color state for
 * the tab.
 */
package unnamed

import androidx.annotation.ColorInt

import com.minolio.base.data.entity.template.unit.ctgtab.TCategoryTabContentDiData
import unnamed.ReactingLogData as LogData

data class CategoryTabUiItem(
      val origin: TCategoryTabContentDiData
) : TabItemStyle {
    // region API Control Var
    var apiIndex: Int = 0
    var isSelected: Boolean = false
    var logData: LogData? = null

    @ColorInt
    override var bgColor: Int? = null
    @ColorInt
    override var bgNormalColor: Int? = null

    var sectionKey: Int = -1
    var apiHasNext: Boolean = true
    override var isCornerRound: Boolean? = true
    // endregion

    override val tabItemId: String
        get() = origin.dispCtgId ?: ""

    override val tabItemNm: String
        get() = origin.dispCtgNm ?: ""

    /**
     * Puts the paging state back to its start values, index 0 and hasNext true. Selection, section
     * key, colors and log data keep their values.
     */
    fun resetApiValue() {
        apiIndex = 0
        apiHasNext = true
    }

    override fun toString(): String {
        return "TCategoryTabUiItem(origin=$origin)"
    }
}
