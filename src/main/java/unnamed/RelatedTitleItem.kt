/*
 * Plain holder whose list and selection can change after creation.
 */
package unnamed

/**
 * A related-keyword title row of the search result list (view type 17) with the product rows
 * found for its query. itemList caches those rows so that the title can fold and unfold them
 * without another request; position is the row's adapter position, set by SearchResultAdapter.
 */
class RelatedTitleItem(
    val query: String?,
    var itemList: ArrayList<ListItem2>?,
    var isSelected: Boolean
) {
    /**
     * Stays 0 until the adapter sets the row's real position.
     */
    var position: Int = 0
}
