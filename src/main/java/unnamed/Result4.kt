/*
 * Wraps an optional payload as success or failure, both sides sharing one type parameter.
 */
package unnamed

sealed class Result4<out T> {

    data class Success<out T>(val data: T?) : Result4<T>()

    data class Failure<out T>(val error: T?) : Result4<T>()

    companion object {
        fun <T> success(data: T?): Result4<T> = Success(data)

        fun <T> failure(error: T?): Result4<T> = Failure(error)
    }
}
