/*
 * Adds an on-screen debug overlay to Glide image loads when image debugging is turned on. prepare
 * sets a Fresco debug drawable as the ImageView's foreground and then attaches two listeners. The
 * first is built from that overlay. The second resets the overlay on failure, or fills in the
 * size, byte count and data source on success. When debugging is off, the builder is returned
 * unchanged and nothing is attached.
 */
package unnamed

import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.Target
import com.facebook.drawee.debug.DebugControllerOverlayDrawable as DebugForeground

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import androidx.core.graphics.drawable.toBitmap
import com.facebook.drawee.debug.listener.ImageLoadingTimeListener as FinalImageListener
import com.facebook.drawee.drawable.ScalingUtils

internal object ImagePreparer {
    @JvmStatic
    fun <T> RequestBuilder<T>.prepare(controller: ImageView): RequestBuilder<T> {
        // The foreground must be set before the listeners are added, because both of them read the
        // overlay back from controller.foreground.
        return if (isDebugEnabled()) {
            this@prepare.run {
                @Suppress("DEPRECATION")
                controller.foreground =
                    DebugForeground().apply {
                        setControllerId(controller.id.toString())
                        controller.scaleType.toFrescoScaleType()?.let { setScaleType(it) }
                        addAdditionalData("Library", "Glide")
                    }
                @Suppress("DEPRECATION")
                addListener(DebugRequestListener<T>(controller.foreground as? FinalImageListener))
                    .addListener(object : RequestListener<T> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<T>,
                            isFirstResource: Boolean
                        ): Boolean {
                            (controller.foreground as? DebugForeground)?.reset()
                            // Returning false lets Glide go on with its normal failure handling
                            // and notify the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: T & Any,
                            model: Any,
                            target: Target<T>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A Drawable resource is converted with toBitmap so it can be
                            // measured. Other resource types skip the dimensions and size but
                            // still get an origin.
                            val debugForeground = controller.foreground as? DebugForeground
                            (if (resource is Drawable) (resource as Drawable).toBitmap() else if (resource is Bitmap) resource as Bitmap else null)?.let { bitmap ->
                                debugForeground?.setDimensions(bitmap.width, bitmap.height)
                                debugForeground?.setImageSize(bitmap.allocationByteCount)
                            }
                            debugForeground?.setOrigin(
                                DataSourceFormatter.toString(dataSource),
                                DataSourceFormatter.toColor(dataSource)
                            )
                            // Returning false leaves delivery of the resource to the target
                            // unchanged.
                            return false
                        }

                    })
            }
        } else this@prepare
    }

    /**
     * The overlay prints Fresco's scale type; MATRIX has none and is left out.
     */
    private fun ImageView.ScaleType?.toFrescoScaleType(): ScalingUtils.ScaleType? = when (this) {
        ImageView.ScaleType.CENTER -> ScalingUtils.ScaleType.CENTER
        ImageView.ScaleType.CENTER_CROP -> ScalingUtils.ScaleType.CENTER_CROP
        ImageView.ScaleType.CENTER_INSIDE -> ScalingUtils.ScaleType.CENTER_INSIDE
        ImageView.ScaleType.FIT_CENTER -> ScalingUtils.ScaleType.FIT_CENTER
        ImageView.ScaleType.FIT_START -> ScalingUtils.ScaleType.FIT_START
        ImageView.ScaleType.FIT_END -> ScalingUtils.ScaleType.FIT_END
        ImageView.ScaleType.FIT_XY -> ScalingUtils.ScaleType.FIT_XY
        else -> null
    }

    /**
     * Setting a foreground on a plain View needs API 23 (M), so older devices never get the
     * overlay, whatever the preference says.
     */
    private fun isDebugEnabled(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && AppPreferences2.isShowingImageDebug()
    }

}
