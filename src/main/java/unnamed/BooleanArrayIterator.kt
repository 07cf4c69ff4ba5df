/*
 * Iterates a boolean array in order, with one cursor shared by hasNext and nextBoolean.
 */
package unnamed

import java.util.NoSuchElementException

private class BooleanArrayIterator(
    private val array: BooleanArray,
) : BooleanIterator() {

    private var index = 0

    override fun hasNext(): Boolean =
        index < array.size

    override fun nextBoolean(): Boolean =
        try {
            array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Restores index to size after an out-of-range read.
            index--
            throw NoSuchElementException(e.message)
        }
}
