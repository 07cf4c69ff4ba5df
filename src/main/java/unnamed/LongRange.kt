/*
 * Represents a closed Long range with step 1 on top of LongProgression; start and endInclusive
 * read first and last, and contains is a plain bounds check.
 */
package unnamed

public class LongRange(start: Long, endInclusive: Long) : LongProgression(start, endInclusive, 1L), ClosedRange<Long> {
    public override val start: Long get() = first
    public override val endInclusive: Long get() = last

    public override operator fun contains(value: Long): Boolean = first <= value && value <= last
    public override fun isEmpty(): Boolean = first > last

    public override fun equals(other: Any?): Boolean =
        other is LongRange && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last)

    /**
     * Every empty range hashes to -1, matching equals, which treats all empty ranges as equal
     * whatever their bounds.
     */
    public override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()

    public override fun toString(): String = "$first..$last"

    public companion object {
        /** An empty range of values of type Long. */
        public val EMPTY: LongRange = LongRange(1, 0)
    }
}
