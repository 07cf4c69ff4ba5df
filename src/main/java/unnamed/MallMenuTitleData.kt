package unnamed

/**
 * The title row of a right-menu area; [isTop] marks the first title of the list.
 */
data class MallMenuTitleData(
    val isTop: Boolean,
    val title: String?,
    override var areaId: String? = null
) : AreaIdHolder
