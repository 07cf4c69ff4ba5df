/*
 * Callback for a chosen filter tab, given its position and item.
 */
package unnamed

interface FilterSelectListener {
    fun onFilterItemSelected(pos: Int, item: TabItem)
}
