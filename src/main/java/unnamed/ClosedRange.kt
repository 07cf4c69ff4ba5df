/*
 * A comparable closed range; contains and isEmpty are computed from start and endInclusive.
 */
package unnamed

interface ClosedRange<T : Comparable<T>> {
    fun contains(value: T): Boolean = value >= start && value <= endInclusive

    fun isEmpty(): Boolean = start > endInclusive

    val start: T

    val endInclusive: T
}
