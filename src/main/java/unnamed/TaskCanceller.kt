package unnamed

/**
 * Cancels work for one API type string, or removes tasks in bulk.
 */
interface TaskCanceller {
    fun cancel(apiType: String)
    abstract fun removeTasks()
}
