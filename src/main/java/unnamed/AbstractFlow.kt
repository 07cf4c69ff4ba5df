package unnamed

import kotlin.coroutines.coroutineContext

/**
 * A generic base for 'cold' asynchronous data streams.
 *
 * Wraps the [collector] in a [SafeCollector] and hands it to [collectSafely].
 */
public abstract class AbstractFlow<out T> : Flow<T>, ht0<T> {

    abstract suspend fun collectSafely(collector: FlowCollector<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        // The collector is wrapped with the collecting coroutine's context.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            collectSafely(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
