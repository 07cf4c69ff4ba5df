package unnamed

import java.util.NoSuchElementException

/**
 * An [Iterator] over a sequence of the values of a static array.
 */
class IntArrayIterator(val array: IntArray) : IntIterator() {
    var index = 0

    /**
     * Returns `true` if the iteration has more elements.
     */
    override fun hasNext(): Boolean = index < array.size

    /**
     * Returns the next element in the iteration.
     */
    override fun nextInt(): Int {
        try {
            // Post-increment moves the index even when the read fails, so the catch block has to
            // undo it.
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Restores the index, so a later hasNext() still reports false and the index never
            // passes the array size.
            index--
            throw NoSuchElementException(e.message)
            }
    }
}
