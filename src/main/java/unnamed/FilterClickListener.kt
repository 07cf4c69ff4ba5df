/*
 * Callback for a memo search filter toggled on or off, with its data.
 */
package unnamed

interface FilterClickListener {
    fun onFilterClicked(isOn: Boolean, data: MemoSearchFilterInnerUiData)
}
