/*
 * Lets one thread block until this coroutine finishes. joinBlocking runs on that thread, draining
 * the optional event loop and parking between events, and onCompleted unparks it. The result is
 * returned, or the cause of an exceptional completion is thrown.
 */
package unnamed

import java.util.concurrent.locks.LockSupport

import kotlin.coroutines.CoroutineContext

class BlockingCoroutine<T>(
    parentContext: CoroutineContext,
    private val blockedThread: Thread,
    private val eventLoop: EventLoop?
) : BaseCoroutine<T>(parentContext, true, true) {

    override val isBlockingContext: Boolean get() = true

    override fun onCompleted(state: Any?) {
        // wake up blocked thread
        if (Thread.currentThread() !== blockedThread)
            timeSource?.unpark(blockedThread) ?: LockSupport.unpark(blockedThread)
    }

    @Suppress("UNCHECKED_CAST")
    fun joinBlocking(): T {
        timeSource?.registerTimeLoopThread()
        try {
            eventLoop?.incrementUseCount()
            try {
                while (true) {
                    @Suppress("DEPRECATION")
                    if (Thread.interrupted()) throw InterruptedException().also { cancelCoroutine(it) }
                    // With no event loop, the thread parks with no timeout until it is unparked or
                    // interrupted.
                    val parkNanos = eventLoop?.processNextEvent() ?: Long.MAX_VALUE
                    if (isCompleted) break
                    timeSource?.parkNanos(this, parkNanos) ?: LockSupport.parkNanos(this, parkNanos)
                }
            } finally {
                eventLoop?.decrementUseCount()
            }
        } finally {
            timeSource?.unregisterTimeLoopThread()
        }
        // now return result
        val state = getState().unboxState()
        (state as? CompletedExceptionally)?.let { throw it.cause }
        return state as T
    }
}
