package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ResultFilterCollector(
    private val collector: FlowCollector<ApiResult<*, *>?>
) : FlowCollector<ApiResult<*, *>?> {
    /**
     * Forwards each value unchanged, including null; nothing is dropped.
     */
    override suspend fun emit(value: ApiResult<*, *>?) {
        collector.emit(value)
    }
}
