package unnamed

/**
 * Filter state callbacks for a FilterManager2.
 */
interface FilterStatusListener {
    fun onInitialSetup(filterManager: FilterManager2)

    /**
     * @return `true` when the listener options represent a change
     * and `false` when no change
     */
    fun onChangeStatus(filterManager: FilterManager2): Boolean
}
