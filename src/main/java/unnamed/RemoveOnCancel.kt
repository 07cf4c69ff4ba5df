/*
 * When invoked, removes the given node, whatever the cause, including a null cause.
 */
package unnamed

class RemoveOnCancel(private val node: ContinuationImpl) : UnaryFunction() {
    override fun invoke(cause: Throwable?) {
        node.remove()
    }

    override fun toString(): String = "RemoveOnCancel[$node]"
}
