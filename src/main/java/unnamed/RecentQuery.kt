/*
 * Holds one recent search entry, which is valid only when all three fields are non-empty.
 */
package unnamed

data class RecentQuery(
    val key: String?,
    val query: String?,
    val date: String?
) {
    fun isValid(): Boolean = !key.isNullOrEmpty() && !query.isNullOrEmpty() && !date.isNullOrEmpty()
}
