package unnamed

/**
 * Each subtype fixes status; only Loading sets isLoading, and only Success and Error carry data,
 * which may itself be null.
 */
sealed class Resource2<T>(val status: LoadState3, val data: T?, val isLoading: Boolean?) {

    data class Success<T>(val _data: T?) : Resource2<T>(LoadState3.SUCCESS, _data, null)
    data class Error<T>(val _data: T?) : Resource2<T>(LoadState3.ERROR, _data, null)
    data class Loading<T>(val _isLoading: Boolean) : Resource2<T>(LoadState3.LOADING, null, _isLoading)
}
