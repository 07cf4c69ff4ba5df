/*
 * Rewrites each outgoing request path to sit under dp/api-webflux/v{version}, keeping the original
 * segments after that prefix. It then forwards the rebuilt request down the chain.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

class ApiVersionInterceptor : Interceptor {
    /**
     * Requests sent before this is assigned get a v-1 segment.
     */
    var version: Int = -1

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlBuilder = request.url.newBuilder()

        var pathSegments = request.url.pathSegments

        // Segments are removed from the last index downward so the remaining indices stay valid.
        // pathSegments still holds the old list, because request.url itself is not changed. For
        // example, /reviews/list with version 3 becomes /dp/api-webflux/v3/reviews/list.
        for (i in pathSegments.size - 1 downTo 0) {
            urlBuilder.removePathSegment(i)
        }

        urlBuilder.addPathSegment("dp")
        urlBuilder.addPathSegment("api-webflux")
        urlBuilder.addPathSegment("v$version")
        for (pathSegment in pathSegments) {
            urlBuilder.addPathSegment(pathSegment)
        }

        val newRequest = request.newBuilder().url(urlBuilder.build()).build()

        return chain.proceed(newRequest)
    }

}
