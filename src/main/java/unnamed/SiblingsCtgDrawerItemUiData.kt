package unnamed

/**
 * One sibling category in the category drawer.
 */
data class SiblingsCtgDrawerItemUiData(
    val dispCtgId: String?,
    val dispCtgNm: String?,
    val linkUrl: String?
) {
    /** Not in the constructor, so equals and hashCode leave it out. */
    var isSelected = false

    /** The row's reacting log, read by CategorySiblingTextAdapter as on the grocery sibling rows. */
    var logData: ReactingLogData? = null
}
