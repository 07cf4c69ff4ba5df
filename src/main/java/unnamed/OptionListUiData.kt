package unnamed

data class OptionListUiData(
    val scrollFilterList: ArrayList<OptionListScrollItemUiData>,
    val sortFilterList: ArrayList<OptionListSortItemUiData>,
    val dtlUrl: String?,
) {
    /**
     * Returns the index of the first checked scroll filter, or -1 when the list is empty or
     * nothing is checked.
     */
    fun getSelectedIndex(): Int {
        scrollFilterList.forEachIndexed { index, data ->
            if (data.checked) return index
        }
        return -1
    }
}
