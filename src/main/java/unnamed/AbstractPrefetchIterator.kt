/*
 * Produces elements lazily: hasNext() runs the subclass's computeNext(), which must call setNext()
 * or endOfData(), and next() returns the buffered value and resets to NotReady so the following
 * hasNext() fetches again.
 */
package unnamed

abstract class AbstractPrefetchIterator<T> : Iterator<T> {
    private var state = LoadState2.NotReady
    private var next: T? = null

    protected abstract fun computeNext()

    override fun hasNext(): Boolean {
        // A computeNext() that threw or set neither state leaves Failed, so every later hasNext()
        // or next() fails here.
        require(state != LoadState2.Failed)
        return when (state) {
            LoadState2.Done -> false
            LoadState2.Ready -> true
            else -> tryToComputeNext()
        }
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        state = LoadState2.NotReady
        @Suppress("UNCHECKED_CAST")
        return next as T
    }

    protected fun setNext(value: T) {
        next = value
        state = LoadState2.Ready
    }

    protected fun endOfData() {
        state = LoadState2.Done
    }

    // Stays Failed unless computeNext() supplies a value or ends the data
    private fun tryToComputeNext(): Boolean {
        state = LoadState2.Failed
        computeNext()
        return state == LoadState2.Ready
    }
}
