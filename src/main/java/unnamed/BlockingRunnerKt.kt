/*
 * Runs a suspending block to completion while blocking the calling thread, choosing an event loop
 * to drive it and returning the block's result. The file-level suppression is what lets it reach
 * the internal kotlinx.coroutines members BlockingCoroutine, EventLoop and ThreadLocalEventLoop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.BlockingCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.newCoroutineContext

@Throws(InterruptedException::class)
fun <T> runBlocking(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> T): T {
    val currentThread = Thread.currentThread()
    var eventLoop: EventLoop?
    var newContext: CoroutineContext
    if (context[ContinuationInterceptor] == null) {
        // No interceptor given: run on this thread's own event loop
        eventLoop = ThreadLocalEventLoop.eventLoop
        newContext = GlobalScope.newCoroutineContext(context + eventLoop)
    } else {
        // With an interceptor supplied, that interceptor is reused as the loop only if it is an
        // EventLoop that asks to be processed from context; otherwise the thread's current loop,
        // which may be null, is used.
        eventLoop = (context[ContinuationInterceptor] as? EventLoop)?.takeIf { it.shouldBeProcessedFromContext() }
            ?: ThreadLocalEventLoop.currentOrNull()
        newContext = GlobalScope.newCoroutineContext(context)
    }
    val coroutine = BlockingCoroutine<T>(newContext, currentThread, eventLoop)
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    // Blocks this thread until the coroutine completes, then returns its value or rethrows its
    // failure.
    return coroutine.joinBlocking()
}
