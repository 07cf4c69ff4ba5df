/*
 * Opens a classpath resource as an InputStream, using the system class loader when this class has
 * no loader.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.InputStream
import java.net.URL
import java.net.URLConnection

class ResourceLoader {

    fun loadResource(path: String): InputStream? {
        var resourceUrl: URL? = null
        val classLoader = ResourceLoader::class.java.classLoader
        if (classLoader == null) {
            return ClassLoader.getSystemResourceAsStream(path)
        }
        resourceUrl = classLoader.getResource(path)
        if (resourceUrl != null) {
            // The connection is wrapped by Firebase Performance instrumentation, and caching is
            // turned off before the stream is opened.
            val urlConnection = FirebasePerfUrlConnection.instrument(resourceUrl.openConnection()) as URLConnection
            urlConnection.setUseCaches(false)
            return urlConnection.getInputStream()
        }
        // Returned when the resource is not found.
        return null
    }
}
