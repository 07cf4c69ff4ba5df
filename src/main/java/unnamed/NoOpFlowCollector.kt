/*
 * A DataFlow that emits nothing and returns at once when collected.
 */
package unnamed

internal object NoOpFlowCollector :  DataFlow<Nothing> {
    override suspend fun collect(collector: FlowCollector<Nothing>) { /* Do nothing*/ }
}
