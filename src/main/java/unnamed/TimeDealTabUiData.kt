/*
 * Wraps time-deal tab categories with their source data. The selected category is found by
 * scanning for the first entry marked isSelected.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.timedeal.TTimeDealTabDiData

data class TimeDealTabUiData(
    val ctgList: ArrayList<TimeDealCategory>,
    val origin: TTimeDealTabDiData
) {
    /**
     * Returns -1 when no category is selected. If several are selected, the first one wins.
     */
    val selectedIndex: Int
        get() = ctgList.indexOfFirst { it.isSelected }

    val selectedItem: TimeDealCategory?
        get() = ctgList.firstOrNull { it.isSelected }

    override fun toString(): String {
        return "TTimeDealTabUiData(ctgList=$ctgList, origin=$origin)"
    }
}
