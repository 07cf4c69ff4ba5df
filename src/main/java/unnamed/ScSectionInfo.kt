/*
 * Keeps one section's holders together so callers can walk, search or empty them as a unit. The
 * body list is held as passed in, so clear empties the caller's list too. The header and footer
 * are optional, and applyAll and clear treat them alongside the body.
 */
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

    /** True when the section has no body holders (a header or footer may still be set). */
    val isEmpty: Boolean get() = bodyList.isEmpty()

    /** Runs [action] on the header, every body holder and the footer, in that order. */
    fun applyAll(action: (ScHolderInfo) -> Unit) {
        headerInfo?.let(action)
        bodyList.forEach(action)
        footerInfo?.let(action)
    }

    /** Empties the section: body holders, header and footer. */
    fun clear() {
        // clear leaves sectionKey, indexInfo and isDisplayBody as they were.
        bodyList.clear()
        headerInfo = null
        footerInfo = null
    }

    /** The first body holder that matches [predicate], or null. */
    fun find(predicate: (ScHolderInfo) -> Boolean): ScHolderInfo? = bodyList.firstOrNull(predicate)

    /** Whether a body holder carries [data] (the same object). */
    fun isContainingData(data: Any?): Boolean = bodyList.any { it.data === data }

    /**
     * Compared by value, so two IndexInfo with the same index are equal.
     */
    data class IndexInfo(val sectionIndex: Int)
}
