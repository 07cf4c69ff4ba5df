package unnamed

/**
 * Head of a circular linked list. It holds no element; [next] points back
 * to the head itself when the list is empty.
 */
public open class LinkedListHead : LinkedListNode() {

    /**
     * Walks from the first node until it wraps back to the head; nodes that are not T are skipped.
     */
    public inline fun <reified T : LinkedListNode> forEach(block: (T) -> Unit) {
        var cur: LinkedListNode = next as LinkedListNode
        while (cur != this) {
            if (cur is T) block(cur)
            cur = cur.nextNode
        }
    }

    public val isEmpty: Boolean get() = next === this

    override val isRemoved: Boolean get() = false

    /**
     * Removing the head is not allowed.
     */
    public final override fun remove(): Nothing = throw IllegalStateException("head cannot be removed")

    /**
     * Checks each node's links against its neighbours, then checks the head against the last node,
     * which closes the cycle.
     */
    internal fun validate() {
        var prev: LinkedListNode = this
        var cur: LinkedListNode = next as LinkedListNode
        while (cur != this) {
            val next = cur.nextNode
            cur.validateNode(prev, next)
            prev = cur
            cur = next
        }
        validateNode(prev, next as LinkedListNode)
    }
}
