package unnamed

interface ReviewStateProvider {

    /**
     * The current item info that review holders read their state from (Java: getState()).
     */
    val state: ItemInfo
}
