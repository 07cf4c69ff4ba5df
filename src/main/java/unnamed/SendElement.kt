/*
 * Linked-list node for a waiting send whose subclasses resume, close or complete it and give the
 * polled result.
 */
package unnamed

public abstract class SendElement : LockFreeLinkedListNode() {

    abstract fun resumeSendClosed(closed: Closed<*>)

    abstract fun tryResumeSend(otherOp: LockFreeLinkedListNode.PrepareOp?): Symbol?

    abstract fun completeResumeSend()

    /**
     * Does nothing by default.
     */
    open fun undeliveredElement() {}

    abstract fun getPollResult(): Any?
}
