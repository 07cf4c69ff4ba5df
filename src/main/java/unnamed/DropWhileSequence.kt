package unnamed

/**
 * A sequence that returns the element from the underlying [sequence] 
 * starting from the point when the [predicate] returns false for the first time.
 *
 * @param sequence the underlying sequence.
 * @param predicate the function returning false for the first element of the resulting sequence.
 */
internal class DropWhileSequence<T>(
    private val sequence: SequenceBase<T>,
    private val predicate: (T) -> Boolean
) : SequenceBase<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        // States: -1 means the leading run has not been skipped yet, 1 means nextItem holds the
        // first kept element, 0 means read straight from the source.
        var dropState: Int = -1 // -1 before dropping, 1 for nextItem, 0 for normal iteration
        var nextItem: T? = null

        // Skips elements while the predicate is true; an empty or all-matching source ends in
        // state 0 with nothing buffered.
        private fun drop() {
            while (iterator.hasNext()) {
                val element = iterator.next()
                if (!predicate(element)) {
                    nextItem = element
                    dropState = 1
                    return
                }
            }
            dropState = 0
        }

        override fun next(): T {
            // The skip runs lazily, once, on whichever of next or hasNext is called first.
            if (dropState == -1)
                drop()

            if (dropState == 1) {
                // nextItem is cleared so the buffered element is not held after it is returned.
                val result = nextItem
                nextItem = null
                dropState = 0
                @Suppress("UNCHECKED_CAST")
                return result as T
            }

            // In state 0 this defers to the source, which throws when exhausted.
            return iterator.next()
        }

        override fun hasNext(): Boolean {
            if (dropState == -1)
                drop()

            return dropState == 1 || iterator.hasNext()
        }
    }
}
