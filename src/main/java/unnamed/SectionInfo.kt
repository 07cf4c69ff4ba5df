package unnamed

/**
 * One section of a template list: an optional header, the body holders and an optional footer.
 * GlobalViewModel keeps the sections by key and lays them out one after another.
 * [sectionKey] stays -1 until a key is given; the view model then takes its map key.
 */
class SectionInfo(val bodyList: ArrayList<HolderInfo>) {
    var headerInfo: HolderInfo? = null
    var footerInfo: HolderInfo? = null
    var sectionKey: Int = -1

    /** The section's position in the laid-out list; -1 until it is laid out. */
    var indexInfo: IndexInfo = IndexInfo(-1)

    private var displayBody = true

    /** Whether the body holders are shown; only the header and footer show when not. */
    fun isDisplayBody(): Boolean = displayBody

    data class IndexInfo(val sectionIndex: Int)
}
