/*
 * Lets owners drop a component's pending requests through one call.
 */
package unnamed

/**
 * A data source or service whose running requests can be dropped: removeTask cancels and forgets
 * them (called when its screen or view model goes away).
 */
interface CancellableTask {
    fun removeTask()
}
