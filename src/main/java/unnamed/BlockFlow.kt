/*
 * Runs the stored suspend block with each given collector as its receiver.
 */
package unnamed

class BlockFlow<T>(private val collectBlock: suspend FlowCollector<T>.() -> Unit) :
    AbstractFlow<T>() {
    override suspend fun collectSafely(collector: FlowCollector<T>) {
        collector.collectBlock()
    }
}
