package unnamed

/**
 * The more button under a right-menu area: a link when [moreLinkUrl] is set, otherwise a toggle
 * that shows the rows beyond [defaultShowRowCount]; [expanded] keeps the toggle state.
 */
data class MoreButtonData(
    val moreLinkUrl: String?,
    val defaultShowRowCount: Int,
    val ctgListSize: Int,
    var expanded: Boolean,
    override var areaId: String? = null
) : AreaIdHolder
