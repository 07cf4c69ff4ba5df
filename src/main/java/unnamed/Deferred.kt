/*
 * Job carrying a result of type T through await, select, and getters.
 */
package unnamed

interface Deferred<T> : Job {

    public val onAwait: SelectClauseRegistrar<T>

    public fun getCompleted(): T

    public fun getCompletionExceptionOrNull(): Throwable?

    public suspend fun await(): T
}
