package unnamed

/**
 * A progression of values of type `Char`.
 */
public open class CharProgression
/**
 * Creates CharProgression within the specified bounds with the specified step.
 */
constructor(
    start: Char,
    endInclusive: Char,
    step: Int,
) : Iterable<Char> {
    // A zero step would never advance, and MIN_VALUE cannot be negated without overflow.
    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        if (step == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    /**
     * The first element in the progression.
     */
    public val first: Char = start

    /**
     * The last element in the progression.
     */
    public val last: Char = getProgressionLastElement(start.code, endInclusive.code, step).toChar()

    /**
     * The step of the arithmetic progression.
     */
    public val step: Int = step

    /**
     * Checks if the progression is empty.
     */
    public open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    // All empty progressions compare equal, whatever their bounds or step.
    override fun equals(other: Any?): Boolean =
        other is CharProgression && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last && step == other.step)

    override fun hashCode(): Int =
        if (isEmpty()) -1
        else 31 * (31 * first.code + last.code) + step

    // A negative step prints as downTo with the step's absolute value.
    override fun toString(): String = if (step > 0) "$first..$last step $step" else "$first downTo $last step ${-step}"

    override fun iterator(): CharValueIterator = CharProgressionIterator(first, last, step)

    public companion object {
        /**
         * Creates CharProgression within the specified range [rangeStart] to [rangeEnd] character inclusive, with the specified [step] value.
         */
        public fun fromClosedRange(rangeStart: Char, rangeEnd: Char, step: Int): CharProgression = CharProgression(rangeStart, rangeEnd, step)
    }
}
