/*
 * Wraps a Retrofit response and reads its body and request URL once, when the result is created.
 */
package unnamed

import retrofit2.Response

/**
 * A login API response that arrived but whose body reports a failed result (resultCode not
 * success and not maintenance).
 */
data class ErrorResult<T : Any>(val response: Response<T>) : ResultBase<T>() {
    /** Null when Retrofit gives no body. */
    val body: T? = response.body()

    /** The request's URL, as ResultSuccess has it. */
    val url: String = response.raw().request.url.toString()

    /**
     * Returns the same value as body, for callers that want a method call.
     */
    fun data(): T? = body
}
