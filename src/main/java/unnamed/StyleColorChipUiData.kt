/*
 * Color chip list that syncs each chip's selection with a filter selection holder and reports
 * whether any chip changed.
 */
package unnamed

import java.util.ArrayList

data class StyleColorChipUiData (
    val colorChipList: ArrayList<StyleColorChipItemUiData>,
) : StatusChangeListener() {

    override fun onChangeStatusData(status: FilterSelectionHolder): Boolean {
        var isChangeSelectedState = false
        colorChipList.forEach { colorItem ->
            val selectedStatusPrev = colorItem.isSelected
            colorItem.isSelected = status.isSelectedFilter(colorItem.origin)
            // The OR means that one changed chip makes the result true, while every chip is still
            // updated.
            isChangeSelectedState = isChangeSelectedState or (selectedStatusPrev != colorItem.isSelected)
        }

        return isChangeSelectedState
    }
}
