/*
 * Wraps a failed operation's exception as a result and exposes its localized message.
 */
package unnamed

data class FailureResult<T : Any>(val exception: Exception) : ResultBase<T>() {
    val message = exception.localizedMessage

    override fun toString(): String {
        return "Exception(exception=$exception)"
    }
}
