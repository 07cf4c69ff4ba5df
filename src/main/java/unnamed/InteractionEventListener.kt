package unnamed

/**
 * Told by [ExpandableOptionBar] when the option bar's layer starts and ends opening or closing.
 */
interface InteractionEventListener {
    /** The layer starts to open. */
    fun onExpand()

    /** The layer is open. */
    fun onExpanded()

    /** The layer starts to close. */
    fun onCollapse()

    /** The layer is closed. */
    fun onCollapsed()
}
