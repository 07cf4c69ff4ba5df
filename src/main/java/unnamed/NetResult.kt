/*
 * Models a request outcome as a closed set of cases, so a when over NetResult can be exhaustive.
 * Failure extends Error, so a branch on Error also catches Failure.
 */
package unnamed

/**
 * Outcome of one network request as a value, for suspending requests and flows: the response on
 * success, the error response (if any) on failure, or nothing when the request ended without a
 * result (e.g. a network error handled by the common callback).
 */
sealed class NetResult<out T> {

    /** The request succeeded with [data]. */
    data class Success<out T>(val data: T) : NetResult<T>()

    /** The request failed; [error] is the error response when there is one. */
    open class Error<out T>(val error: T?) : NetResult<T>() {
        /**
         * Error is not a data class, so equality is by identity. Only toString is given a readable
         * form.
         */
        override fun toString(): String = "Error(error=$error)"
    }

    /** A failure reported by the requester itself; consumers treat it as an [Error]. */
    class Failure<out T>(error: T?) : Error<T>(error)

    /** The request ended without a result. */
    data class Empty<out T>(val data: T?) : NetResult<T>()

    companion object {
        @JvmStatic
        fun <T> success(data: T): NetResult<T> = Success(data)

        /**
         * Builds a plain Error, not a Failure.
         */
        @JvmStatic
        fun <T> failure(error: T?): NetResult<T> = Error(error)
    }
}
