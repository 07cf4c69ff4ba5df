/*
 * Holds a memo search query and its number as plain strings.
 */
package unnamed

data class ReqMemoSearchItem2(
    val query: String,
    val number: String,
) {
    override fun toString(): String = "ReqMemoSearchItem(query=$query, number=$number)"
}
