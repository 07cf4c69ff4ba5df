/*
 * A channel whose flags report its buffer as always empty and never full, so no element is kept in
 * a buffer. The offer paths retry in a loop until they succeed, see the channel closed or, for
 * select, find that another clause has already won. On close, waiting senders are processed one by
 * one. ValueOrClosed elements go to the undelivered-element handler, and other senders are resumed
 * with the closed token. Any handler exception is thrown only after every sender has been handled.
 */
package unnamed

open class UndeliveredBufferChannel<E>(onUndeliveredElement: OnUndeliveredElement<E>?) :
    AbstractChannel<E>(onUndeliveredElement) {
    final override val isBufferAlwaysFull: Boolean
        get() = false
    final override val isBufferFull: Boolean
        get() = false
    final override val isBufferAlwaysEmpty: Boolean
        get() = true
    final override val isBufferEmpty: Boolean
        get() = true

    override fun offerInternal(element: E): Any {
        while (true) {
            val result = super.offerInternal(element)
            when {
                result === OFFER_SUCCESS -> return OFFER_SUCCESS
                result === OFFER_FAILED -> {}
                result is Closed<*> -> return result
                else -> error("Invalid offerInternal result $result")
            }
            // After a failed offer, pollSendOp is tried: null counts as success, a Closed result
            // is returned, and anything else loops back to offer again.
            val helpResult = pollSendOp(element) ?: return OFFER_SUCCESS
            if (helpResult is Closed<*>) return helpResult
            // otherwise retry
        }
    }

    override fun offerSelectInternal(element: E, select: SelectInstance<*>): Any {
        while (true) {
            // With no receiver or close pending, the offer is tried as an atomic select. Null
            // means this clause won, ALREADY_SELECTED means another clause did, and any other
            // failure is passed to the checks below.
            val result = if (hasReceiveOrClosed) super.offerSelectInternal(element, select) else run {
                val offerOp = createOfferOp(element)
                val failure = select.performAtomicTrySelect(offerOp)
                when {
                    failure == null -> return OFFER_SUCCESS
                    failure === ALREADY_SELECTED -> return failure
                    else -> failure
                }
            }
            when {
                result === ALREADY_SELECTED -> return ALREADY_SELECTED
                result === OFFER_SUCCESS -> return OFFER_SUCCESS
                result === OFFER_FAILED -> {} // retry
                result === RETRY_ATOMIC -> {} // retry
                result is Closed<*> -> return result
                else -> error("Invalid result $result")
            }
        }
    }

    override fun resumeClosedSenders(waitingQueue: Any, closed: Closed<*>) {
        var cause: UndeliveredElementException? = null
        when (waitingQueue) {
            is ArrayList<*> -> {
                // Walks the list from the last index down to zero.
                for (i in waitingQueue.size - 1 downTo 0) {
                    val send = waitingQueue[i] as Send
                    if (send is ValueOrClosed) {
                        // Handler exceptions are chained into cause instead of thrown, so the
                        // remaining senders are still processed.
                        cause = onUndeliveredElement?.callUndeliveredElementCatchingException(send.element, cause)
                    } else
                        send.resumeSendClosed(closed)
                }
            }

            else -> {
                val send = waitingQueue as Send
                if (send is ValueOrClosed) {
                    onUndeliveredElement?.let { handler ->
                        cause = handler.callUndeliveredElementCatchingException(send.element, cause)
                    }
                } else
                    send.resumeSendClosed(closed)
            }
        }
        // Thrown once, after all waiting senders have been handled.
        cause?.let { throw it }
    }
}
