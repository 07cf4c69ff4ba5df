/*
 * Combines a receive channel with a coroutine scope and exposes the underlying channel.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

interface ReceiveChannelWrapper<E>: ReceiveChannel<E>, CoroutineScope {
    val channel: Channel<E>

}
