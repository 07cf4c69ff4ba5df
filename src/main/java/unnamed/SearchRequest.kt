/*
 * Closed request hierarchy whose one case holds a start location and query text.
 */
package unnamed

internal sealed class SearchRequest {

    class SearchQuery(
        val fromLocation: IntArray,
        val query: String
    ) : SearchRequest()
}
