package unnamed

/**
 * A sequence which returns the elements from the underlying [sequence] as long as
 * the [predicate] function returns true, and stops at the first element for which it returns false.
 *
 * @param sequence the underlying sequence.
 * @param predicate the predicate function.
 */
internal class FilterSequence<T>(
    private val sequence: SequenceBase<T>,
    private val predicate: (T) -> Boolean
) : SequenceBase<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        // States: -1 means nothing is buffered, 1 means nextItem is ready, 0 means iteration has
        // ended.
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: T? = null

        // Reads exactly one source element; the first false predicate result, or an empty source,
        // ends the sequence for good, so later matches are never returned.
        private fun calcNext() {
            if (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item) == true) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            nextState = 0
        }

        override fun next(): T {
            if (nextState == -1)
                calcNext()

            // State 0 is final because calcNext is never called again, so this keeps throwing.
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem
            nextItem = null
            // Resetting to -1 makes the next call pull a fresh element rather than repeat this
            // one.
            nextState = -1
            @Suppress("UNCHECKED_CAST")
            return result as T
        }

        // Repeated calls are safe: the element is fetched only when nothing is buffered.
        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
}
