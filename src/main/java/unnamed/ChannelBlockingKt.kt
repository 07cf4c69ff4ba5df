/*
 * Adds two blocking ways to send on a SendChannel from non-coroutine code. Each tries the
 * non-suspending trySend first and falls back to blocking the calling thread on the suspending
 * send only when that attempt fails.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.runBlocking

@Throws(InterruptedException::class)
fun <E> SendChannel<E>.sendBlocking(element: E) {
    // Fast path: if the element is accepted at once, no coroutine is started and the thread never
    // blocks.
    if (this.trySend(element).isSuccess) return
    // Any exception from send, such as on a closed channel, propagates to the caller.
    runBlocking { this@sendBlocking.send(element) }
}

@OptIn(InternalCoroutinesApi::class)
@Throws(InterruptedException::class)
fun <E> SendChannel<E>.trySendBlocking(element: E): ChannelResult<Unit> {
    val trySend = trySend(element)
    return when {
        // A failed trySend covers both a full buffer and a closed channel, so send is retried
        // either way.
        trySend.isFailure -> {
            runBlocking {
                try {
                    send(element)
                    ChannelResult.success(Unit)
                } catch (e: Throwable) {
                    ChannelResult.closed(e)
                }
            }
        }

        else -> ChannelResult.success(Unit)
    }
}
