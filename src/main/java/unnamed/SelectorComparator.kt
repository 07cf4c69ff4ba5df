/*
 * Orders items by a selected key; compareValues sorts null keys before non-null ones.
 */
package unnamed

class SelectorComparator<T>(val selector: (T) -> Comparable<*>?) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(selector(a), selector(b))
    }
}
