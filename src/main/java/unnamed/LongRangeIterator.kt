package unnamed

/**
 * An iterator over a progression of values of type `Long`.
 * @property step the number by which the value is incremented on each step.
 */
internal class LongRangeIterator(
    first: Long,
    private val last: Long,
    val step: Long
) : LongIterator() {

    /**
     * Empty when the step's direction moves away from last; for example, first 5, last 1 and step
     * 1 yields nothing.
     */
    private var hasNextValue = if (step > 0) first <= last else first >= last
    private var next = if (hasNextValue) first else last

    override fun hasNext(): Boolean = hasNextValue

    override fun nextLong(): Long {
        val value = next
        // Ends on reaching last exactly, so last must lie on the step grid or the iteration never
        // stops.
        if (value == last) {
            if (!hasNextValue) throw kotlin.NoSuchElementException()
            hasNextValue = false
        } else {
            next += step
        }
        return value
    }
}
