package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * py9 and w17 collectors pass through unwrapped; any other collector is wrapped in s2c with
 * emitContext.
 */
internal fun <T> FlowCollector<T>.ensureContextPreserved(emitContext: CoroutineContext): FlowCollector<T> {
    return when {
        this is py9<*> -> this
        this is w17<*> -> this
        else -> s2c(this, emitContext)
    }
}

/**
 * Ensures a given [Flow] is a [ChannelFlow].
 * If a given flow is a [ChannelFlow], then it is returned as is.
 * Otherwise, it is wrapped in a [r01].
 */
public fun <T> Flow<T>.asChannelFlow(): ChannelFlow<T> =
    this as? ChannelFlow<T> ?: r01(this)

/**
 * The block starts undispatched in newContext; countOrElement defaults to the thread elements of
 * newContext.
 */
internal suspend fun <T, V> withContextUndispatched(
    newContext: CoroutineContext,
    value: V,
    countOrElement: Any = threadContextElements(newContext),
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    // Switch the thread context to the new coroutine context while the block starts
    val oldValue = updateThreadContext(newContext, countOrElement)
    // Restoring in finally undoes the switch whether the block throws, completes, or suspends
    // first.
    try {
        // Wrapping the continuation carries newContext through later resumption.
        block.startCoroutineUninterceptedOrReturn(value, wka(uCont, newContext))
    } finally {
        restoreThreadContext(newContext, oldValue)
    }
}
