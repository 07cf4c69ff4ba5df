package unnamed

/**
 * Compares [Comparable] objects in natural order.
 */
internal object NaturalOrderComparator : Comparator<Comparable<Any>> {

    /** Compares [a] with [b] by their natural order. */
    override operator fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)

    /** Returns a comparator that imposes the reverse ordering of this comparator. */
    override fun reversed(): Comparator<Comparable<Any>> = ReverseNaturalComparator
}
