/*
 * Walks a FloatArray front to back; a read past the end throws NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

class FloatArrayIterator(private val array: FloatArray) : FloatIterator() {
    private var position = 0

    override fun hasNext(): Boolean = position < array.size

    override fun nextFloat(): Float {
        try {
            return array[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so position stays at size.
            position--
            throw NoSuchElementException(e.message)
        }
    }
}
