/*
 * Flattens a flow of flows by collecting up to concurrency inner flows at once into one channel.
 * collectTo collects the outer flow with MergeFlowEmitter. For each inner flow it takes a
 * semaphore permit, launches the collection in the producer scope and frees the permit when that
 * flow ends, so the outer collection suspends while concurrency flows are running. create lets
 * operators such as buffer or flowOn rebuild it with new channel settings while keeping flow and
 * concurrency.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.sync.Semaphore
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

internal class ConcurrentFlowMerge<T>(
    private val flow: Flow<Flow<T>>,
    private val concurrency: Int,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    override fun additionalToStringProps(): String {
        return "concurrency=$concurrency"
    }

    override suspend fun collectTo(scope: ProducerScope<T>) {
        // Semaphore rejects a permit count below 1, so concurrency must be positive.
        val semaphore = Semaphore(concurrency)
        // A single collector forwards the values of every inner flow into this scope's channel.
        val channel = SendingCollector(scope)
        // Lets the emitter stop taking new inner flows once the collecting coroutine is cancelled.
        val job = coroutineContext[Job]

        flow.collect(MergeFlowEmitter(job, semaphore, scope, channel))
    }

    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow) =
        ConcurrentFlowMerge(flow, concurrency, context, capacity, onBufferOverflow)

    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> {
        return scope.produce(context, capacity, block = collectToFun)
    }
}
