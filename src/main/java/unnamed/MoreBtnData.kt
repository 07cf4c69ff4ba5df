/*
 * Holds the state of a more button, including whether it is expanded.
 */
package unnamed

data class MoreBtnData(
    val moreLinkUrl: String?,
    val defaultShowRowCount: Int,
    val ctgListSize: Int,
    var expanded: Boolean,
    override var areaId: String? = null,
) : AreaIdHolder
