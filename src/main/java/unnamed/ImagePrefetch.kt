/*
 * Warms the Fresco disk cache for each URL of an ImagePrefetchable that passes
 * StringUtils4.isValid, skipping URLs already on disk.
 */
package unnamed

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest

fun ImagePrefetchable.prefetch() {
    prefetchImageUrls.forEach { imageUrlPath ->
        if (StringUtils4.isValid(imageUrlPath)) {
            Fresco.getImagePipeline().let {
                val imageRequest = ImageRequest.fromUri(imageUrlPath)
                // The synchronous disk check avoids queuing a redundant prefetch.
                if (!it.isInDiskCacheSync(imageRequest)) {
                    it.prefetchToDiskCache(imageRequest, null)
                }
            }
        }
    }
}
