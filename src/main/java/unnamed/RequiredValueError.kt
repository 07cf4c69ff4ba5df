/*
 * Keeps the Retrofit response and its body, read once at construction; body is null when Retrofit
 * gave none.
 */
package unnamed

import retrofit2.Response

data class RequiredValueError<T : Any>(val response: Response<T>): ResultBase<T>() {
    init {
        response.raw().request.url.toString()
    }

    val body: T? = response.body()
}
