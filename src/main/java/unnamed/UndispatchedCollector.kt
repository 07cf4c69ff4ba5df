/*
 * threadContext is computed once from emitContext when the collector is built, and collectBlock is
 * allocated once. Every emit then reuses both.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

// Emits each value into the downstream collector within emitContext, without dispatching.
class UndispatchedCollector<T>(
    downstream: FlowCollector<T>,
    @JvmField val emitContext: CoroutineContext
) : FlowCollector<T> {

    @JvmField
    val threadContext = threadContextElements(emitContext)

    @JvmField
    val collectBlock: suspend (value: T) -> Unit = { value ->
        downstream.emit(value)
    }

    /**
     * Each emit waits until the downstream emit for that value returns.
     */
    override suspend fun emit(value: T) {
        withContextUndispatched(emitContext, value, threadContext, collectBlock)
    }
}
