/*
 * A closed range over a Comparable type whose equality treats all empty ranges as the same value.
 */
package unnamed

/**
 * A range of values of a comparable type.
 */
open class ComparableRange2<T : Comparable<T>>(override val start: T, override val endInclusive: T) : ClosedRange<T> {
	override fun equals(other: Any?): Boolean {
		return other is ComparableRange2<*> && (isEmpty() && other.isEmpty()
				|| start == other.start && endInclusive == other.endInclusive)
	}

	override fun hashCode(): Int {
		// Every empty range, such as 5..3 or 9..1, hashes to -1, which matches equals treating
		// them as equal.
		return if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()
	}

	override fun toString(): String = "$start..$endInclusive"
}
