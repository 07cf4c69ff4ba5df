/*
 * Glide RequestListener that times one load. The clock starts when the listener object is created,
 * and when the resource is ready the elapsed milliseconds go to the optional
 * ImageLoadingTimeListener.
 */
package unnamed

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.drawee.debug.listener.ImageLoadingTimeListener

/**
 * The image-debug overlay's timing for Glide loads (ImagePreparer): the milliseconds from when the
 * request was prepared to when its resource is ready go to [listener] (the overlay drawable), as
 * Fresco's own controllers report them. It never consumes the event.
 */
class DebugRequestListener<T>(private val listener: ImageLoadingTimeListener?) : RequestListener<T> {

    /**
     * The start time is taken at construction, so each request needs a new instance. A reused
     * instance measures from its first creation.
     */
    private val startTimeMillis = System.currentTimeMillis()

    /**
     * A failed load reports no time to the listener.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<T>,
        isFirstResource: Boolean
    ): Boolean = false

    override fun onResourceReady(
        resource: T & Any,
        model: Any,
        target: Target<T>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // With a null listener the time is computed and dropped.
        listener?.onFinalImageSet(System.currentTimeMillis() - startTimeMillis)
        return false
    }
}
