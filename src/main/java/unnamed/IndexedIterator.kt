/*
 * Wraps an iterator, pairing each element with its zero-based position.
 */
package unnamed

class IndexedIterator<out T>(private val iterator: Iterator<T>) : Iterator<IndexedValue<T>>, KMappedMarker {
    private var index = 0

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): IndexedValue<T> {
        // Past Int.MAX_VALUE the counter wraps negative and next throws.
        val current = index++
        if (current < 0) throwIndexOverflow()
        return IndexedValue(current, iterator.next())
    }
}
