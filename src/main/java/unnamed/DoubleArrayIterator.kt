/*
 * Iterates a DoubleArray front to back as a DoubleIterator, one element per nextDouble call.
 */
package unnamed

import java.util.NoSuchElementException

private class DoubleArrayIterator(private val array: DoubleArray): DoubleIterator() {
    private var index = 0

    override fun hasNext() = index < array.size

    override fun nextDouble() = try {
        array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        // index++ already ran before the failed read, so this returns index to array.size.
        index--
        throw NoSuchElementException(e.message)
    }
}
