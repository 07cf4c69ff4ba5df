package unnamed

/**
 * Success data is untyped Any?, so callers must cast it; R only tags the result type.
 */
sealed interface DataResult<out R> {
    data class Success<out R>(val data: Any?) : DataResult<R>
    data class Loading<out R>(val isLoading: Boolean) : DataResult<R>
    data class Error<out R>(val exception: CustomException?) : DataResult<R>
}
