/*
 * Collects upstream through a CancellableCollector, so each emission first checks that the
 * coroutine is still active.
 */
package unnamed

class CancellableFlow<T>(
    private val upstream: DataFlow<T>,
) : TypedFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val downstream = CancellableCollector(collector)
        upstream.collect(downstream)
    }
}
