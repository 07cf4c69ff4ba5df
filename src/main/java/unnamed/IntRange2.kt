/*
 * Models a closed Int range with step 1 on IntProgression, mapping start and endInclusive to first
 * and last.
 */
package unnamed

internal class IntRange2(
    start: Int,
    endInclusive: Int,
) : IntProgression(start, endInclusive, step = 1), ClosedRange<Int> {

    override val start get() = first

    override val endInclusive get() = last

    override operator fun contains(value: Int): Boolean = first <= value && value <= last

    override fun isEmpty(): Boolean = first > last

    /**
     * Empty ranges all compare equal, so IntRange2(5, 2) equals EMPTY.
     */
    override fun equals(other: Any?): Boolean = other is IntRange2 &&
            (isEmpty() && other.isEmpty() || (first == other.first && last == other.last))

    /**
     * Every empty range hashes to -1, matching equals.
     */
    override fun hashCode(): Int = if (isEmpty()) -1 else 31 * first + last

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Int. */
        val EMPTY = IntRange2(1, 0)
    }
}
