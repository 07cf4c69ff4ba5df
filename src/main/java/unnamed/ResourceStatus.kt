/*
 * Lists the three states of a Resource; offerSsg closes its channel on the first two.
 */
package unnamed

/**
 * The state a [Resource] is in: SUCCESS and ERROR end a request, LOADING reports progress.
 */
enum class ResourceStatus {
    SUCCESS, ERROR, LOADING
}
