/*
 * Wraps sub-tab items with their source data. The selected tab is found by scanning the items for
 * the first one with isSelected set.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.subtab.TSubTabDiData
import com.minolio.base.data.entity.template.unit.subtab.TSubTabDiItem

data class SubTabUiData<T : SubTabItemData>(
    val subTabList: ArrayList<T>,
    val origin: TSubTabDiData
) {
    var isSticky = false
    var isCornerRound = true

    val selectedItem: TSubTabDiItem?
        get() {
            return subTabList.getOrNull(getSelectedPosition())?.origin
        }

    /**
     * Returns the first selected index, or -1 if no item is selected. For example, with -1,
     * getOrNull makes selectedItem null.
     */
    fun getSelectedPosition():Int {
        subTabList.forEachIndexed { index, tSubTabItemUiData ->
            if (tSubTabItemUiData.isSelected) {
                return index
            }
        }
        return -1
    }

    override fun toString(): String {
        return "TSubTabUiData(subTabList=$subTabList, origin=$origin)"
    }
}
