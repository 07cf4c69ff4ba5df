/*
 * ApiResult holding a Retrofit response; URL and body are read once at construction.
 */
package unnamed

import retrofit2.Response

data class ResultError<T>(
    val response: Response<T>
) : ApiResult<T>() {

    val url = response.raw().request.url.toString()
    val body = response.body()
}
