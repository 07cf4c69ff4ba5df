/*
 * Walks a LongArray in order as a primitive LongIterator.
 */
package unnamed

import java.util.NoSuchElementException

class LongArrayIterator(private val array: LongArray) : LongIterator() {

	private var index = 0

	override fun hasNext(): Boolean {
		return index < array.size
	}

	override fun nextLong(): Long {
		try {
			return array.get(index++)
		} catch (e: ArrayIndexOutOfBoundsException) {
			// Undo the increment so the index stays at the array size, then rethrow as the
			// iterator's end-of-data exception.
			index--
			throw NoSuchElementException(e.message)
		}
	}

}
