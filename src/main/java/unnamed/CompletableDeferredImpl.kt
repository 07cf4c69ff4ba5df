/*
 * Backs a CompletableDeferred with JobSupport's state machine. complete and completeExceptionally
 * store either the value or a CompletedExceptionally wrapper as the job's final state.
 * getCompleted, await and select then read that state back and cast it to T.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.selects.SelectInstance

/**
 * A trivial implementation of [CompletableDeferred].
 */
class CompletableDeferredImpl<T>(parent: Job?) : JobSupport(true), CompletableDeferred<T>, SelectClause1<T> {

    override val onCancelComplete get() = true

    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T = getCompletedInternal() as T

    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T = awaitInternal() as T

    override val onAwait: SelectClause1<T> get() = this

    @Suppress("UNCHECKED_CAST")
    override fun <R> registerSelectClause1(select: SelectInstance<R>, block: suspend (T) -> R) = registerSelectClause1Internal(select, block)

    /**
     * makeCompleting returns false once the job is already completing or complete, so only the
     * first completion takes effect.
     */
    override fun complete(value: T): Boolean = makeCompleting(value)

    override fun completeExceptionally(exception: Throwable): Boolean = makeCompleting(CompletedExceptionally(exception))

    /**
     * Links this deferred to the parent job, if there is one, so cancellation passes between them.
     */
    init { initParentJob(parent) }
}
