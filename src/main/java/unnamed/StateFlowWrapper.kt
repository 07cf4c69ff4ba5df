/*
 * Delegates StateFlow behavior to the wrapped flow, marks it cancellable, and routes operator
 * fusion through fuseStateFlow.
 */
package unnamed

internal class StateFlowWrapper<T>(
    flow: StateFlow<T>,
    private val job: Job?
) : StateFlow<T> by flow, FusibleFlow<T>, CancellableFlow<T> {

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
        return fuseStateFlow(context, capacity, onBufferOverflow)
    }
}
