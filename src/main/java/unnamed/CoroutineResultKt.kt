/*
 * Converts between Result values and the untyped state objects stored for coroutine completion,
 * wrapping failures in FailureState.
 */
package unnamed

import kotlin.coroutines.Continuation

@PublishedApi
@Suppress("UNCHECKED_CAST")
internal fun <T> recoverResult(state: Any?, uCont: Continuation<T>): Result<T> =
    if (state is FailureState) Result.failure(state.cause) else Result.success(state as T)

/**
 * A success with a cancellation handler becomes CompletedWithCancellation; otherwise the raw value
 * is the state.
 */
internal fun <T> Result<T>.toState(onCancellation: ((cause: Throwable) -> Unit)? = null): Any? =
    fold({ if (onCancellation != null) CompletedWithCancellation(it, onCancellation) else it }, { FailureState(it) })

internal fun <T> Result<T>.toState(caller: CancellableContinuation<*>): Any? =
    fold({ it }, { FailureState(it) })
