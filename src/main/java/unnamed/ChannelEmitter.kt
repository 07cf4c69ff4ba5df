/*
 * Adapts a send channel into a flow collector: each emitted value is sent to the channel, and the
 * emit suspends while the channel cannot take it.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelEmitter<T>(private val channel: SendChannel<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        channel.send(value)
    }
}
