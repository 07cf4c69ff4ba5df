/*
 * Wraps an upstream flow in a channel-flow operator whose overrides pass it through unchanged.
 * Copies keep the same upstream with new buffering settings, and collection hands the upstream
 * straight to the collector.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class BufferedFlow2<T>(
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    // -3 requests the optional-channel capacity
    capacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowOperator<T, T>(flow, context, capacity, onBufferOverflow) {

    /**
     * Reuses the same upstream flow, so a copy differs only in context, capacity and overflow
     * policy.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        BufferedFlow2(flow, context, capacity, onBufferOverflow)

    /**
     * Returns the bare upstream, dropping this wrapper's context, capacity and overflow settings.
     */
    override fun dropChannelOperators(): Flow<T> = flow

    /**
     * Collects the upstream directly into the given collector.
     */
    override suspend fun flowCollect(collector: FlowCollector<T>) = flow.collect(collector)
}
