/*
 * Holds an optional sub-tab list and the mutable selected tab position.
 */
package unnamed

data class SubTabData(
    val subTabList: ArrayList<ListItem2>?,
    var selectedPos: Int = 0
) {
    override fun toString(): String = "SsgTvSubTabUiData(subTabList=$subTabList, selectedPos=$selectedPos)"
}
