package unnamed

import kotlinx.coroutines.channels.SendChannel

/**
 * Each subtype fixes status; only Loading sets isLoading, and only Success and Error carry data,
 * which may itself be null.
 */
sealed class Resource2<out T>(val status: LoadState3, val data: T?, val isLoading: Boolean?) {

    data class Success<out T>(val _data: T?) : Resource2<T>(LoadState3.SUCCESS, _data, null)
    data class Error<out T>(val _data: T?) : Resource2<T>(LoadState3.ERROR, _data, null)
    data class Loading<out T>(val _isLoading: Boolean) : Resource2<T>(LoadState3.LOADING, null, _isLoading)
}

/**
 * Sends the resource, then closes the channel on SUCCESS or ERROR so collectors finish; LOADING
 * leaves it open.
 */
fun <T> SendChannel<in Resource2<T>>.offerSsg(resource: Resource2<T>) {
    trySend(resource)
    when (resource.status) {
        LoadState3.SUCCESS, LoadState3.ERROR -> close()
        else -> {}
    }
}
