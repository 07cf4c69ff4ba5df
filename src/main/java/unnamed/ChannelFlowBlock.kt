/*
 * Wraps a suspending producer block as a channel-based flow. The base class supplies the producer
 * scope, and collectTo runs the block in it, so whatever the block sends reaches the collector.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal open class ChannelFlowBlock<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    /**
     * The base class calls this to apply new context or buffer settings. It builds a fresh flow
     * around the same block instead of changing this one.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> = ChannelFlowBlock(
                                                block,
                                                context,
                                                capacity,
                                                onBufferOverflow
                                            )

    override fun toString(): String = "block[$block] -> ${super.toString()}"
    override suspend fun collectTo(scope: ProducerScope<T>) = block.invoke(scope)
}
