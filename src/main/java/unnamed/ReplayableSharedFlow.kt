package unnamed

/**
 * A shared flow that can also be emitted into.
 */
interface ReplayableSharedFlow<T> : ReplayableProgressBarFlow<T>, FlowCollector<T> {

    /**
     * The number of subscribers to this shared flow.
     */
    val subscriptionCount: StateSource<Int>

    /**
     * Tries to emit a [value] to this shared flow without suspending. It returns `true` if the value was
     * emitted successfully.
     */
    fun tryEmit(value: T): Boolean

    /**
     * Emits a [value] to this shared flow.
     */
    override suspend fun emit(value: T): Unit

    /**
     * A snapshot of the replay cache of this shared flow. It does not suspend.
     */
    override val replayCache: List<T>

    /**
     * Resets the [replayCache] of this shared flow.
     */
    fun resetReplayCache()

    /**
     * Collects this flow into the given [collector]. It never returns normally.
     */
    override suspend fun collect(collector: FlowCollector<T>): kotlin.Nothing
}
