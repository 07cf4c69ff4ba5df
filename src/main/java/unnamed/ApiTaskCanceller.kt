/*
 * Contract for dropping queued tasks or cancelling those of one API type.
 */
package unnamed

interface ApiTaskCanceller {
    fun removeTasks()

    fun cancel(apiType: String)
}
