package unnamed

/**
 * Lists the row kinds; the BEST_ entries are separate from the plain FILTER and ITEM rows.
 */
enum class ListItemType {
    HEADER, FILTER, ITEM, BEST_FILTER, BEST_ITEM
}
