/*
 * Deferred built on AbstractCoroutine: await, getCompleted and the onAwait select clause all
 * delegate to the base class's internal methods, casting the stored result to T unchecked.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class CompletableDeferredImpl2<T>(
    parentContext: CoroutineContext,
    active: Boolean,
) : AbstractCoroutine<T>(parentContext, true, active), Deferred<T>, SelectClause1<T> {
    override val onAwait: SelectClause1<T> get() = this
    override suspend fun await(): T = awaitInternal() as T
    override fun <R> registerSelectClause1(select: SelectInstance<R>, block: suspend (T) -> R) =
        registerSelectClause1Internal(select, block)

    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T = getCompletedInternal() as T
}
