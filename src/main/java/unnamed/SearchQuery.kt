/*
 * Sealed query type; its only case pairs an IntArray location with text.
 */
package unnamed

sealed class SearchQuery {

    class LocationSearchQuery(
        val fromLocation: IntArray,
        val query: String,
    ) : SearchQuery()

}
