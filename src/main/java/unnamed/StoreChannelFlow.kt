/*
 * Runs intents one at a time through an unbounded channel and broadcasts one-off events through a
 * shared flow. startChannelFlow must run before sendIntent or cancelChannel, because both use the
 * channel it creates. While the started flag is set, further start calls return null.
 * cancelChannel closes the current channel and restarts with the saved scope and handler.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class StoreChannelFlow<T, R> : MviViewModel<T, R> {
    /**
     * No replay and no buffer: emit waits for the current subscribers, and an event sent with no
     * subscribers is lost.
     */
    private val eventFlow = MutableSharedFlow<R>()

    @Suppress("OVERRIDE_DEPRECATION")
    override val eventChannelFlow = eventFlow.asSharedFlow()

    private val started = AtomicBoolean(false)

    private lateinit var _intentChannel: Channel<T>
    private lateinit var intentFlow: Flow<T>

    private lateinit var channelScope: CoroutineScope
    private lateinit var channelIntentFunc: suspend (T) -> Unit

    private fun createIntentChannel() {
        _intentChannel = Channel<T>(Channel.UNLIMITED, BufferOverflow.SUSPEND)
        intentFlow = _intentChannel.receiveAsFlow()
    }

    private fun restartChannelFlow() {
        // Cleared first, since start returns early while the flag is set.
        started.getAndSet(false)
        startChannelFlow(channelScope, channelIntentFunc)
    }

    override fun sendIntent(intent: T) {
        // With an unlimited buffer, trySend fails only after the channel is closed, and that
        // failure is dropped.
        _intentChannel.trySend(intent)
    }

    override suspend fun sendEvent(event: R) {
        eventFlow.emit(event)
    }

    override fun cancelChannel() {
        _intentChannel.cancel()
        restartChannelFlow()
    }

    override fun startChannelFlow(scope: CoroutineScope, intent: suspend (T) -> Unit): Job? {
        if (started.getAndSet(true)) {
            return null
        }

        createIntentChannel()
        channelScope = scope
        channelIntentFunc = intent

        return scope.launch {
            intentFlow
                .map {
                    // a cancelled intent handler does not end the collection
                    try {
                        intent(it)
                    } catch (e: CancellationException) {
                    }
                }
                .onCompletion {
                    // Lets a later start run again once the channel is cancelled or the scope
                    // ends.
                    started.getAndSet(false)
                }
                .collect()
        }
    }
}
