package unnamed

interface ReviewStateProvider {

    /**
     * Returns the current item info that review holders read their state from.
     */
    fun getState(): ItemInfo
}
