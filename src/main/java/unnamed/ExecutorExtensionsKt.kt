package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

/**
 * Returns the underlying [Executor] if this is an [ExecutorCoroutineDispatcher],
 * otherwise wraps this dispatcher into an executor.
 */
public fun CoroutineDispatcher.asExecutor(): Executor {
    // Unwrapping avoids stacking a wrapper around a dispatcher that already runs on an executor.
    return ((this as? ExecutorCoroutineDispatcher)?.executor) ?: DispatcherExecutor(this)
}

/**
 * Wraps this [ExecutorService] into an [ExecutorCoroutineDispatcher].
 */
@JvmName("from")
public fun ExecutorService.asCoroutineDispatcher(): ExecutorCoroutineDispatcher {
    // The returned dispatcher runs its work on this service.
    return ExecutorDispatcher(this)
}

/**
 * Returns the original dispatcher if this is a [DispatcherExecutor],
 * otherwise wraps this executor into a dispatcher.
 */
@JvmName("from")
public fun Executor.asCoroutineDispatcher(): CoroutineDispatcher {
    // Unwrapping the dispatcher makes this the inverse of asExecutor, so converting back and forth
    // does not nest wrappers.
    return ((this as? DispatcherExecutor)?.dispatcher) ?: ExecutorDispatcher(this)
}
