/*
 * Coroutine builders for this package's own coroutine types. async and launch derive a context
 * from the scope and, depending on the start mode, build either a lazy coroutine that holds the
 * block or an eager one. They then start it and return it as a Deferred or a Job. withContext runs
 * a block in a merged context and chooses how to start it according to what changed.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun <T> CoroutineScope.async(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStartMode = CoroutineStartMode.DEFAULT,
    block: suspend CoroutineScope.() -> T
): Deferred<T> {
    val newContext = newCoroutineContext(context)
    val coroutine = if (start.isLazy) StartableCoroutine(newContext, block) else CompletableDeferredImpl2(newContext, true)
    coroutine.start(start, coroutine, block)
    return coroutine
}

fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStartMode = CoroutineStartMode.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job {
    val newContext = newCoroutineContext(context)
    val coroutine = if (start.isLazy) LazyCoroutine(newContext, block) else ExceptionAwareCoroutine(newContext, true)
    coroutine.start(start, coroutine, block)
    return coroutine
}

/**
 * Lets a dispatcher be called directly with a block, as shorthand for withContext(dispatcher,
 * block).
 */
public suspend inline operator fun <T> CoroutineDispatcher.invoke(noinline block: suspend CoroutineScope.() -> T): T = withContext(this, block)

suspend fun <T> withContext(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    val oldContext = uCont.context
    val newContext = oldContext.newCoroutineContext(context)
    // Cancellation is checked before any of the three start paths runs.
    newContext.ensureActive()
    // context unchanged: start the block in place
    @Suppress("UNCHECKED_CAST")
    if (newContext === oldContext) {
        val coroutine = CancellableContinuation2<T>(newContext, uCont)
        return@suspendCoroutineUninterceptedOrReturn coroutine.startUndispatchedOrReturn(coroutine, block)
    }
    // With the same interceptor there is no thread switch: the block starts in place with the
    // thread-context elements installed, and they are restored in finally even if starting throws.
    if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
        val coroutine = ThreadContextContinuation<T>(newContext, uCont)
        val oldValue = newContext.updateThreadContext(null)
        try {
            return@suspendCoroutineUninterceptedOrReturn coroutine.startUndispatchedOrReturn(coroutine, block)
        } finally {
            newContext.restoreThreadContext(oldValue)
        }
    }
    // With a different interceptor, the block is started cancellably on a new continuation, and
    // that continuation's result is returned to suspendCoroutineUninterceptedOrReturn.
    val coroutine = ResumeDecisionContinuation<T>(newContext, uCont)
    block.startCoroutineCancellable(coroutine, coroutine)
    coroutine.result
}
