/*
 * Registers a handler wrapping the Future on a continuation's cancellation or a job's completion;
 * the job variant returns a handle for unregistering it.
 */
package unnamed

import java.util.concurrent.Future

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

public fun CancellableContinuation<*>.cancelFutureOnCancellation(future: Future<*>) {
    invokeOnCancellation(CancelFutureOnCancel(future))
}

public fun Job.cancelFutureOnCompletion(future: Future<*>): DisposableHandle =
    invokeOnCompletion(CancelFutureOnCompletion(future))
