/*
 * Orders filter items by id, and compareValues ranks null below any value.
 */
package unnamed

class FilterIdComparator : Comparator<FilterItem3> {
    override fun compare(o1: FilterItem3, o2: FilterItem3): Int {
        return compareValues(o1.id, o2.id)
    }
}
