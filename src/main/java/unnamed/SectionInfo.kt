/*
 * Holds a section's header, body and footer holders together with its key and its laid-out index,
 * all of them mutable. applyAll and clear treat the three parts together, in header, body, footer
 * order.
 */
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

    /** True when the section has no body holders (a header or footer may still be set). */
    val isEmpty: Boolean get() = bodyList.isEmpty()

    /** Runs [action] on the header, every body holder and the footer, in that order. */
    fun applyAll(action: (HolderInfo) -> Unit) {
        // A null header or footer is skipped.
        headerInfo?.let(action)
        bodyList.forEach(action)
        footerInfo?.let(action)
    }

    /** Empties the section: body holders, header and footer. */
    fun clear() {
        // Clears the constructor's list in place, so a caller that still holds that list sees it
        // emptied; sectionKey and indexInfo stay as they were.
        bodyList.clear()
        headerInfo = null
        footerInfo = null
    }

    data class IndexInfo(val sectionIndex: Int)
}
