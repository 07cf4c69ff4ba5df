/*
 * A closed set of two filter sources, so a when over it needs just the Search and Category
 * branches.
 */
package unnamed

/**
 * What an LNB filter screen filters: a search (its query and search mode) or a display category.
 */
sealed class LnbInfo {
    data class Search(val query: String, val mode: SearchMode) : LnbInfo()
    data class Category(val dispCtgId: String) : LnbInfo()
}
