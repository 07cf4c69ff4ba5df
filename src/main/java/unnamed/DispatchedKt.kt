/*
 * Resumes a continuation with a result in one of three ways: dispatching it, queueing it on this
 * thread's unconfined event loop, or running it in place. For a DispatchedContinuation, the
 * dispatcher is asked first. If no dispatch is needed and an unconfined loop is already running
 * here, the continuation is queued. Otherwise it runs on the current thread, and any queued
 * unconfined events are drained afterwards. yieldUndispatched uses the same use-count and drain
 * pattern to give queued unconfined work a turn.
 */
package unnamed

import kotlin.coroutines.Continuation

private val UNDEFINED = Symbol("UNDEFINED")

@JvmField
internal val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")

@Suppress("NOTHING_TO_INLINE")
internal inline fun <T> Continuation<T>.resumeCancellableWith(
    result: Result<T>,
    noinline onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    // Other continuation types are resumed directly, with no dispatch and no cancellation check.
    if (this is DispatchedContinuation) {
        // The state is built once, before branching, so both queueing paths store the same value
        // together with onCancellation.
        val state = result.toState(onCancellation)
        if (dispatcher.isDispatchNeeded(context)) {
            _state = state
            resumeMode = 1
            dispatcher.dispatch(context, this)
        } else {
            val eventLoop = ThreadLocalEventLoop.eventLoop
            // An unconfined loop already running on this thread receives the continuation in its
            // queue instead of running it inside the current frame.
            if (eventLoop.isUnconfinedLoopActive) {
                _state = state
                resumeMode = 1
                eventLoop.dispatchUnconfined(this)
            } else {
                // The use count is raised here and lowered in the finally block, so it stays
                // paired even when the resume or the drain throws.
                eventLoop.incrementUseCount(true)
                try {
                    val job = context[Job]
                    // If the context's Job is no longer active, the result is dropped.
                    // cancelCompletedResult receives the state, and the continuation resumes with
                    // the job's cancellation exception.
                    val cancelled = if (job != null && !job.isActive) {
                        val cause = job.getCancellationException()
                        cancelCompletedResult(state, cause)
                        resumeWith(Result.failure(cause))
                        true
                    } else {
                        false
                    }
                    if (!cancelled) {
                        val delegate = continuation
                        val delegateContext = delegate.context
                        // The delegate's thread context elements are installed for the duration of
                        // the resume, and oldValue is kept for restoreThreadContext.
                        val oldValue = updateThreadContext(delegateContext, countOrElement)
                        val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                            delegate.updateUndispatchedCompletion(delegateContext, oldValue)
                        } else {
                            null
                        }
                        try {
                            continuation.resumeWith(result)
                        } finally {
                            // The restore is skipped only when an undispatched completion exists
                            // and its clearThreadContext returns false.
                            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                                restoreThreadContext(delegateContext, oldValue)
                            }
                        }
                    }
                    // Drains queued unconfined events, including any queued during the resume
                    // above, until processUnconfinedEvent returns false.
                    while (eventLoop.processUnconfinedEvent()) {}
                } catch (e: Throwable) {
                    // Any throwable from the resume or the drain goes to handleFatalException and
                    // is not rethrown.
                    handleFatalException(e, null)
                } finally {
                    eventLoop.decrementUseCount(true)
                }
            }
        }
    } else {
        resumeWith(result)
    }
}

/**
 * Returns true only when the continuation was queued on an already running unconfined event loop.
 */
internal fun DispatchedContinuation<Unit>.yieldUndispatched(): Boolean {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    // With an empty unconfined queue there is nothing to yield to, so it returns false without
    // running anything.
    if (eventLoop.isUnconfinedQueueEmpty) {
        return false
    }
    // While the loop is running, the continuation re-queues itself with a Unit state behind the
    // pending events.
    if (eventLoop.isUnconfinedLoopActive) {
        _state = Unit
        resumeMode = 1
        eventLoop.dispatchUnconfined(this)
        return true
    }
    eventLoop.incrementUseCount(true)
    try {
        // Otherwise it runs this continuation now and then drains the queue, and the result is
        // false.
        run()
        while (eventLoop.processUnconfinedEvent()) {}
    } catch (e: Throwable) {
        handleFatalException(e, null)
    } finally {
        eventLoop.decrementUseCount(true)
    }
    return false
}
