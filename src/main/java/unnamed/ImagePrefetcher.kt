/*
 * Fire and forget: the disk cache is checked synchronously, and a prefetch starts only on a miss.
 * No caller context is passed, and no result is returned.
 */
package unnamed

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest

/**
 * Puts an image into Fresco's disk cache ahead of its display, e.g. a filter chip's on and off
 * images, so that a toggle shows the other one at once.
 */
object ImagePrefetcher {

    /**
     * Does nothing for an empty url or one already on disk.
     */
    @JvmStatic
    fun prefetch(url: String?) {
        if (url.isNullOrBlank()) return
        val pipeline = Fresco.getImagePipeline()
        val request = ImageRequest.fromUri(url) ?: return
        // The check runs on the calling thread, so a URL already on disk never starts a second
        // fetch.
        if (!pipeline.isInDiskCacheSync(request)) {
            pipeline.prefetchToDiskCache(request, null)
        }
    }
}
