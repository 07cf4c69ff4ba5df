package unnamed

/**
 * Compares two objects in descending order of the values that a selector function extracts from each object.
 */
class SelectorComparator2<T>(private val selector: (T) -> Comparable<*>?) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int {

        // Arguments are swapped so larger values sort first; nulls sort last.
        return compareValues(selector(b as T), selector(a as T))
    }
}
