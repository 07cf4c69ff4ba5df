/*
 * Iterates chars from first toward last, moving by step, and stops after returning last.
 */
package unnamed

public class CharRangeIterator(first: Char, last: Char, val step: Int) : CharIterator() {
    private val last = last.code
    private var hasNext = if (step > 0) first <= last else first >= last
    /**
     * For an empty range, such as 'c' to 'a' with step 1, next starts at last and hasNext is
     * false, so the first nextChar throws.
     */
    private var next = if (hasNext) first.code else this.last

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        if (value == last) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
