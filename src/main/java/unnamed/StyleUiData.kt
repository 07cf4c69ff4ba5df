/*
 * Keeps each chip's isSelected in step with the shared FilterSelectionHolder and tells the caller
 * whether any chip changed.
 */
package unnamed

/**
 * One style section of the filter detail's style tab (StyleListViewHolder): its style chips,
 * built by FilterStyleMapper.getStyleUiData. A status change re-reads each chip's selection.
 */
data class StyleUiData(
    val styleList: ArrayList<StyleItemUiData>,
) : StatusChangeListener() {

    /**
     * Example: chips false, true, false, with only the first now selected in status, become true,
     * false, false and the result is true; an unchanged status or an empty styleList returns
     * false.
     */
    override fun onChangeStatusData(status: FilterSelectionHolder): Boolean {
        var isChangeSelectedState = false
        styleList.forEach { styleItem ->
            val selectedStatusPrev = styleItem.isSelected
            styleItem.isSelected = status.isSelectedFilter(styleItem.origin)
            // Every chip is updated; the result is true if any selection flipped.
            isChangeSelectedState = isChangeSelectedState or (selectedStatusPrev != styleItem.isSelected)
        }

        return isChangeSelectedState
    }
}
