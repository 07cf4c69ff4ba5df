/*
 * Passes every emitted value straight to the wrapped collector. On subscription it runs the action
 * against that collector, then continues down a chain of nested wrappers.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal class SubscribedFlowCollector<T>(
    private val collector: FlowCollector<T>,
    private val action: suspend (FlowCollector<T>) -> Unit
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        return collector.emit(value)
    }

    suspend fun onSubscription() {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            action(safeCollector)
        } finally {
            // Because this runs in finally, the intercepted continuation is released even if the
            // action throws.
            safeCollector.releaseIntercepted()
        }
        if (collector is SubscribedFlowCollector<*>) {
            collector.onSubscription()
        }
    }
}
