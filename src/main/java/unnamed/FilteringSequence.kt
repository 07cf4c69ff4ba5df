/*
 * Wraps another sequence and lazily yields only the items whose predicate result equals sendWhen,
 * so passing false keeps the items the predicate rejects. Each iterator pulls from its own source
 * iterator and buffers one matched item between hasNext and next.
 */
package unnamed

class FilteringSequence<T>(
    private val sequence: SequenceBase<T>,
    private val sendWhen: Boolean = true,
    private val predicate: UnaryCallback<T, Boolean>,
) : SequenceBase<T> {

    override fun iterator(): Iterator<T> = FilteringIterator()

    private inner class FilteringIterator : Iterator<T>, BaseItemMarker {
        val iterator = sequence.iterator()

        // Holds the lookahead state: next resets it to -1 so the following call scans forward
        // again, and 0 stays final once the source is used up.
        var nextState: Int = -1
        // -1 for unknown, 0 for done, 1 for continue
        var nextItem: T? = null

        private fun computeNextItem() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                val result = predicate.invoke(item)
                if (result == sendWhen) { // ex). result:false, sendWhen:false --> collect!!!!
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            nextState = 0
        }

        override fun hasNext(): Boolean {
            if (nextState == -1) {
                computeNextItem()
            }
            return nextState == 1
        }

        override fun next(): T {
            if (nextState == -1) {
                computeNextItem()
            }
            if (nextState == 0) {
                throw NoSuchElementException()
            }
            val result = nextItem
            nextItem = null
            nextState = -1
            return result as T
        }
    }

}
