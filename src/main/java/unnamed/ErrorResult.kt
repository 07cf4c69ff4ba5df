package unnamed

import retrofit2.Response

/**
 * A login API response that arrived but whose body reports a failed result (resultCode not
 * success and not maintenance).
 */
data class ErrorResult<T : Any>(val response: Response<T>) : ResultBase<T>() {
    /** Null when Retrofit gives no body. */
    val body: T? = response.body()

    fun data(): T? = body
}
