package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/**
 * Launches one collector per inner flow into the shared producer scope.
 */
internal class MergeFlowEmitter<T>(
    private val job: Job?,
    private val semaphore: Semaphore,
    private val scope: ProducerScope<T>,
    private val channel: SendingCollector<T>
) : FlowCollector<Flow<T>> {
    override suspend fun emit(value: Flow<T>) {
        // No new inner collector starts once the producer job is cancelled.
        job?.ensureActive()           // cancellation check
        semaphore.acquire()           // Acquire the permit

        // Launch a coroutine that collects the inner flow into the channel
        scope.launch {
            try {
                value.collect(channel) // emit
            } finally {
                // Released in finally so a failing or cancelled inner flow still frees its slot.
                semaphore.release()    // Release the permit
            }
        }
    }
}
