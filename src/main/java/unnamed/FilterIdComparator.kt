package unnamed

class FilterIdComparator : Comparator<FilterItem2> {
    override fun compare(o1: FilterItem2, o2: FilterItem2): Int {
        // compareValues sorts a null id before any non-null id.
        return compareValues(o1.id, o2.id)
    }
}
