/*
 * Defines a closed range over comparable values, where membership and emptiness compare against
 * both inclusive bounds.
 */
package unnamed

interface ComparableRange<T : Comparable<T>> : ClosedRange<T> {
    override val start: T
    override val endInclusive: T

    override fun contains(value: T): Boolean = start <= value && value <= endInclusive
    /**
     * The range is empty only when start exceeds endInclusive, so equal bounds hold exactly one
     * value.
     */
    override fun isEmpty(): Boolean = start > endInclusive

    public fun lessThanOrEquals(first: T, second: T): Boolean {
        return first <= second
    }
}
