/*
 * Suspending callable that maps optional params to a nullable Flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface SuspendInvoker<in Params : Any, out T : Any?> {
    suspend operator fun invoke(params: Params?): Flow<T>?
}
