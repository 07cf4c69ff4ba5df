/*
 * Keeps a full list plus a copy of its first visibleCount items, and flags when more exist.
 */
package unnamed

data class BroadcastUiData(val originList: ArrayList<ListItemData>, val visibleCount: Int = 3) {
    val dataList = ArrayList(originList.take(visibleCount))
    var isOpen = false
    val isMoreVisible: Boolean
        get() {
            return originList.size > visibleCount
        }
}
