package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public interface Delay {
    /**
     * Suspends the coroutine for [time] milliseconds without blocking a thread.
     * Returns at once when [time] is not positive.
     */
    public suspend fun delay(time: Long) {
        if (time <= 0) return // don't delay

        // suspends until scheduleResumeAfterDelay resumes the continuation
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val cancellable = CancellableContinuationImpl(uCont.intercepted(), 1)
            // Cancellability is set up before scheduling, so a cancel that arrives while the timer
            // is pending is seen.
            cancellable.initCancellability()
            scheduleResumeAfterDelay(time, cancellable)
            // Returns the suspension marker unless the continuation was already resumed or
            // cancelled.
            cancellable.getResult()
        }
    }

    /**
     * By default this goes to the shared default delay, not to this instance.
     */
    public fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
        DefaultDelayHolder.defaultDelay.invokeOnTimeout(timeMillis, block, context)

    public fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>)
}
