package unnamed

/**
 * The mall menu's right list for one cache key (display category): its rows and the area id (or
 * nested category data) it was built for.
 */
data class RightMenuData(
    val key: String,
    val itemList: List<RightMenuItem>,
    val areaId: String?
)
