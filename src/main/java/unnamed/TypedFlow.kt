package unnamed

/**
 * Restates DataFlow's collect for T, accepting collectors of any supertype.
 */
interface TypedFlow<T> : DataFlow<T> {
    override suspend fun collect(collector: DataFlowCollector<in T>)
}
