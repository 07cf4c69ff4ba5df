/*
 * Wraps a flow collector so each emitted value is passed on only while the calling coroutine is
 * still active.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.ensureActive

class CancellableCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        coroutineContext.ensureActive()
        collector.emit(value)
    }
}
