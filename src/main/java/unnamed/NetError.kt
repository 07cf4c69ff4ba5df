/*
 * Failed network result that records the request URL, status code and error body of a Retrofit
 * response.
 */
package unnamed

import okhttp3.ResponseBody

import retrofit2.Response

data class NetError<T : Any>(
    val response: Response<T>,
) : ResultBase<T>() {
    val url: String = response.raw().request.url.toString()
    val code: Int = response.code()
    val errorBody: ResponseBody? = response.errorBody()
}
