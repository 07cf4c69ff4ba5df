package unnamed

/**
 * The holders of one section of a list screen, in display order.
 */
typealias HolderList = ArrayList<HolderInfo>
