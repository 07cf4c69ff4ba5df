/*
 * Models the state of a request as a sealed class and adds a channel helper that ends the stream
 * at a final state. Each subtype passes its status, data and loading flag to the base, so callers
 * can branch on status without checking types.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

/**
 * Each subtype fixes status; only the loading ones set isLoading, and only the success and error
 * ones carry data, which may itself be null. ResourceSuccess, ResourceError and ResourceLoading are
 * the same states under the names that some data sources use.
 */
sealed class Resource<out T>(val status: ResourceStatus, val data: T?, val isLoading: Boolean?) {

    data class Success<out T>(val _data: T?) : Resource<T>(ResourceStatus.SUCCESS, _data, null)
    data class Error<out T>(val _data: T?) : Resource<T>(ResourceStatus.ERROR, _data, null)
    data class Loading<out T>(val _isLoading: Boolean) : Resource<T>(ResourceStatus.LOADING, null, _isLoading)

    data class ResourceSuccess<out T>(val _data: T?) : Resource<T>(ResourceStatus.SUCCESS, _data, null)
    data class ResourceError<out T>(val _data: T?) : Resource<T>(ResourceStatus.ERROR, _data, null)
    data class ResourceLoading<out T>(val _isLoading: Boolean) : Resource<T>(ResourceStatus.LOADING, null, _isLoading)
}

/**
 * Sends the resource, then closes the channel on SUCCESS or ERROR so collectors finish; LOADING
 * leaves it open.
 */
fun <T> SendChannel<in Resource<T>>.offerSsg(resource: Resource<T>) {
    // trySend's result is ignored, so a value that a full or closed channel refuses is dropped
    // without an error.
    trySend(resource)
    // For example, Loading(true) leaves the channel open, and a later Success(x) is sent and then
    // closes it.
    when (resource.status) {
        ResourceStatus.SUCCESS, ResourceStatus.ERROR -> close()
        else -> {}
    }
}
