/*
 * Holds a filter type with its detail URL, printed under another label.
 */
package unnamed

data class SimpleFilterMoreData(
    val filterType: FilterUnit,
    val dtlUrl: String
) {
    override fun toString(): String {
        return "SimpleFilterListParentMoreUiData(filterType=$filterType, dtlUrl=$dtlUrl)"
    }
}
