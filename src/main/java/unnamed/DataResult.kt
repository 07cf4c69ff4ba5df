/*
 * Result type that carries Success data, a Loading flag, or an Error holding a nullable
 * CustomException.
 */
package unnamed

sealed interface DataResult<out R> {
    data class Success<out R>(val data: R) : DataResult<R>
    data class Loading<out R>(val isLoading: Boolean) : DataResult<R>
    data class Error<out R>(val exception: CustomException?) : DataResult<R>
}
