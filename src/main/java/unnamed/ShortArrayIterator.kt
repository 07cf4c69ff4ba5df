/*
 * Iterates over a ShortArray from index 0 to its end.
 */
package unnamed

import java.util.NoSuchElementException

/** An iterator over the elements of a [ShortArray].  */
internal class ShortArrayIterator(private val array: ShortArray) : ShortIterator() {
    private var index = 0
    public override fun hasNext(): Boolean = index < array.size
    public override fun nextShort(): Short {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so that index stays at array.size after a failed call, which
            // keeps hasNext false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
