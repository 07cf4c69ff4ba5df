/*
 * A closed range of Floats built on plain <= comparisons. As a result a NaN bound makes the range
 * empty, and a NaN value is never contained.
 */
package unnamed

public class ClosedFloatRange(
    override val start: Float,
    override val endInclusive: Float
) : ClosedFloatingPointRange<Float> {
    public override fun lessThanOrEquals(a: Float, b: Float): Boolean = a <= b

    public override fun isEmpty(): Boolean = !lessThanOrEquals(start, endInclusive)

    public override operator fun contains(value: Float): Boolean = value >= start && value <= endInclusive

    /**
     * All empty ranges are equal, so 3..1 equals 5..2. Non-empty ranges are equal only when both
     * bounds match.
     */
    public override fun equals(other: Any?): Boolean =
        other is ClosedFloatRange && (isEmpty() && other.isEmpty() || start == other.start && endInclusive == other.endInclusive)

    /**
     * Every empty range hashes to -1, which keeps the hash in step with the equality rule above.
     */
    public override fun hashCode(): Int = if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()

    public override fun toString(): String = "$start..$endInclusive"
}
