/*
 * Walks forward to the last node of a list, marks it CLOSED and returns it; if the list is already
 * closed, it returns the existing tail.
 */
package unnamed

private val CLOSED = MarkerSymbol("CLOSED")

@Suppress("UNCHECKED_CAST")
internal fun <N : LockFreeListNode<N>> N.close(): N {
    var curr: N = this
    while (true) {
        val next = curr.next()
        when {
            next === CLOSED -> return curr // in closed list already
            next != null -> { curr = next as N } // move forward
            // If markAsClosed returns false, the loop reads next on the same node again.
            curr.markAsClosed() -> return curr // marked!
        }
    }
}
