/*
 * Syncs each item's selection flag with a filter selection holder and reports whether any flag
 * changed.
 */
package unnamed

data class CommonUiData(
    val commonList: ArrayList<CommonItemUiData>
) : StatusChangeListener() {
    override fun onChangeStatusData(status: FilterSelectionHolder): Boolean {
        var isChanged = false
        commonList.forEach {
            val before = it.isSelected
            it.isSelected = status.isSelectedFilter(it.origin)
            // xor is true only when the flag flipped.
            if (before xor it.isSelected) isChanged = true
        }
        return isChanged
    }
}
