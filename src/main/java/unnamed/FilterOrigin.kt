package unnamed

/**
 * Where a filter change sent to the filter observers came from.
 */
enum class FilterOrigin {
    /** A change made by the manager itself, with no list item behind it (reset, delete, ...). */
    NO_ITEM,

    /** A change made from an item at the end of a filter list (detail / more). */
    END_ITEM,

    /** A change made from the search filter screen. */
    SEARCH_FILTER,
}
