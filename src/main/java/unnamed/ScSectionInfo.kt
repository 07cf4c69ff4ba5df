package unnamed

/**
 * One section of an SC list (SCViewModel, SCGlobalViewModel and the filter detail): an optional
 * header, the body holders and an optional footer, all [ScHolderInfo]. [sectionKey] stays -1 until
 * a key is given; the view model then takes its map key.
 */
class ScSectionInfo(val bodyList: ArrayList<ScHolderInfo>) {
    var headerInfo: ScHolderInfo? = null
    var footerInfo: ScHolderInfo? = null
    var sectionKey: Int = -1

    /** The section's position in the laid-out list; -1 until it is laid out. */
    var indexInfo: IndexInfo = IndexInfo(-1)

    /** Whether the body holders are shown; only the header and footer show when not. */
    var isDisplayBody: Boolean = true

    data class IndexInfo(val sectionIndex: Int)
}
