/*
 * Search events; a request carries the query and a fromLocation int array.
 */
package unnamed

sealed class SearchEvent {

    class SearchRequest(val fromLocation: IntArray, val query: String) : SearchEvent()

}
