package unnamed

/**
 * message is read once from the exception at construction.
 */
data class FailureResult<T>(val exception: Exception) : ApiResult<T>() {
    val message = exception.localizedMessage

    override fun toString(): String {
        return "Exception(exception=$exception)"
    }
}
