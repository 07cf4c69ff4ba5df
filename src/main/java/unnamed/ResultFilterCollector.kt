/*
 * Forwards every value to the wrapped collector unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ResultFilterCollector(
    private val collector: FlowCollector<ResultBase<*>?>
) : FlowCollector<ResultBase<*>?> {
    override suspend fun emit(value: ResultBase<*>?) {
        collector.emit(value)
    }
}
