/*
 * Merges several flows into one channel-backed flow. Each source flow is collected in its own
 * coroutine launched in the producer scope. All of those coroutines emit through one
 * ChannelEmitter built on that scope.
 */
package unnamed

class LimitedFlowMerge<T>(
    val flows: Iterable<DataFlow<T>>,
    context: CoroutineContext = EmptyContext,
    capacity: Int = -2,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> =
        scope.produce(context, capacity, collectToFun)

    override suspend fun collectTo(scope: ProducerScope<T>) {
        val collector = ChannelEmitter(scope)
        flows.forEach { flow ->
            scope.launch {
                flow.collect(collector)
            }
        }
    }

    /**
     * Fusing keeps the same source flows and rebuilds the merge with the new context and buffer
     * settings.
     */
    override fun fuse(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): ChannelFlow<T> = LimitedFlowMerge(flows, context, capacity, onBufferOverflow)
}
