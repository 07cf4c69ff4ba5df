package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Creates a new actor coroutine, starts it with the given [start] mode and returns a reference
 * to it as a [SendChannel].
 *
 * Coroutine context is inherited from a [CoroutineScope], additional context elements can be specified with [context] argument.
 * Other optional parameters include the [capacity] of the channel's buffer as well lazy start mode.
 *
 * A function [block] receives a reference to the consumer channel as its receiver.
 * If [onCompletion] is given, it is invoked when the actor coroutine completes.
 */
public fun <E> CoroutineScope.actor(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: CompletionHandler? = null,
    block: suspend ActorScope<E>.() -> Unit,
): SendChannel<E> {
    val newContext = newCoroutineContext(context)
    // A capacity of zero gives a rendezvous channel, so each send waits until the actor receives.
    val channel = Channel<E>(capacity)
    // A lazy start keeps the block for later, so the actor begins only on first use rather than at
    // once.
    val coroutine = if (start.isLazy) LazyActorCoroutine(newContext, channel, block) else ActorCoroutine(newContext, channel, true)
    // The handler is attached before start, so it cannot miss a completion that happens right
    // away.
    if (onCompletion != null) coroutine.invokeOnCompletion(handler = onCompletion)
    coroutine.start(start, coroutine, block)
    return coroutine
}
