/*
 * Wraps a Retrofit response as a result, keeping its request URL and its body, read once at
 * construction.
 */
package unnamed

import retrofit2.Response

data class MaintenanceResult<T : Any>(
    val response: Response<T>
) : ResultBase<T>() {
    private val requestPath: String = this.response.raw().request.url.toString()
    val body: T? = this.response.body()

    override fun toString(): String = "Maintenance(response=$response)"
}
