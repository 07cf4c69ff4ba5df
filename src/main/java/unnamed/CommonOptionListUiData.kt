/*
 * Groups scroll and sort filter options with an optional detail URL.
 */
package unnamed

data class CommonOptionListUiData(
    val scrollFilterList: ArrayList<CommonOptionListScrollItemUiData>,
    val sortFilterList: ArrayList<CommonOptionListSpinnerItemUiData>,
    val dtlUrl: String?,
) {
    /**
     * Index of the first checked scroll item; -1 when none is checked or the list is empty.
     */
    fun getSelectedIndex(): Int {
        for ((index, item) in scrollFilterList.withIndex()) {
            if (item.checked) return index
        }
        return -1
    }
}
