/*
 * An OkHttp interceptor that rebuilds each request with Accept, Content-Type and User-Agent
 * headers, then passes it down the chain.
 */
package unnamed

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val original = chain.request()
        // Rebuilt on each request, so preference changes apply on the next call. Format:
        // prefix/appNo/scheme/versionName (model;Android OS release).
        val userAgent = "${LoginManager.userAgentPrefix}/${AppPreferences.appNo}/${AppPreferences.scheme}/${AppPreferences.versionName} (${Build.MODEL};Android OS ${Build.VERSION.RELEASE})"

        // Request customization: add request headers
        val requestBuilder = original.newBuilder()
                .url(original.url)
                .addHeader("Accept", "*/*")
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addHeader("User-Agent", userAgent)

        return chain.proceed(requestBuilder.build())
    }
}
