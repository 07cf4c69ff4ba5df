/*
 * Sort and option menu entries with fixed codes; their var fields are mutable, shared state.
 */
package unnamed

enum class SortMenuType(
    var type: Int,
    var unitText: String? = null,
    val tarea_dtl_cd: String,
    var filter: Filterable? = null,
    var checked: Boolean = true,
    var oldReacting: String = ""
) {
    SORT(0, "", "t00012"),
    OPTION(0, "", "t00027");
}
