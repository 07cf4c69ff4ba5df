/*
 * Base for a waiting receiver kept as a linked-list node; subclasses decide how a value or a close
 * resumes it, and offers report success by default.
 */
package unnamed

abstract class AbstractReceiveChannel<E> : LinkedListNode(), ResumableReceiver<E> {
    abstract fun resumeReceiveClosed(closed: ClosedCause<*>)
    abstract override fun tryResumeReceive(value: E, idempotent: LinkedListNode.Idempotent?): ChannelToken?
    open fun resumeOnCancellationFun(value: E): ((Throwable) -> Unit)? = null
    override val offerResult: ChannelToken get() = ChannelSymbols.OFFER_SUCCESS
    abstract override fun completeResumeReceive(value: E)
}
