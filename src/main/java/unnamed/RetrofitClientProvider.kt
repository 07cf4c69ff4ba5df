/*
 * Supplies OkHttp clients and a Moshi instance from one lazily created provider. Every client is
 * derived from a single base client through newBuilder, so all clients share its connection pool
 * and dispatcher while each sets its own timeouts. Each createClient call also gets a new
 * PersistentCookieJar, and each createMoshi call builds a new Moshi.
 */
package unnamed

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * HTTP client and Moshi instance for the Retrofit services of the login module (AuthService).
 * Clients share one connection pool and keep the session in the app's persistent cookie jar.
 */
class RetrofitClientProvider private constructor() {

    /**
     * The base client is created on first use and then reused as the parent of every client.
     */
    private val baseClient: OkHttpClient by lazy { OkHttpClient() }

    /**
     * A client whose connect, read and write timeouts are the given number of seconds.
     */
    fun createClient(timeout: Long): OkHttpClient =
        baseClient.newBuilder()
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .writeTimeout(timeout, TimeUnit.SECONDS)
            .cookieJar(PersistentCookieJar())
            .build()

    /**
     * Moshi for the module's entities, which carry @JsonClass(generateAdapter = true) adapters.
     */
    fun createMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    companion object {
        // Kotlin's default lazy is synchronized, so concurrent first accesses still create only
        // one provider.
        @JvmStatic
        val instance: RetrofitClientProvider by lazy { RetrofitClientProvider() }
    }
}
