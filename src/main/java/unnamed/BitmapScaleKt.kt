package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF

/**
 * Scales to cover the target and crops the overflow equally on both sides. Example: 200x100 into
 * 100x100 gives scale 1.0, scaled width 200 and left -50. A zero source side divides by zero.
 */
fun Bitmap.scaleCenterCrop(newHeight: Int, newWidth: Int, recycle: Boolean = true): Bitmap? {
    val sourceWidth: Int = this.width
    val sourceHeight: Int = this.height

    // Compute the scaling factors to fit the new height and width, respectively.
    // To cover the final image, the final scaling will be the bigger
    // of these two.
    val xScale = newWidth.toFloat() / sourceWidth
    val yScale = newHeight.toFloat() / sourceHeight
    val scale = xScale.coerceAtLeast(yScale)

    // Now get the size of the source bitmap when scaled
    val scaledWidth = scale * sourceWidth
    val scaledHeight = scale * sourceHeight

    // Let's find out the upper left coordinates if the scaled bitmap
    // should be centered in the new size give by the parameters
    val left = (newWidth - scaledWidth) / 2
    val top = (newHeight - scaledHeight) / 2

    // The target rectangle for the new, scaled version of the source bitmap will now
    // be
    val targetRect = RectF(left, top, left + scaledWidth, top + scaledHeight)

    // Finally, we create a new bitmap of the specified size and draw our new,
    // scaled bitmap onto it.
    val dest = Bitmap.createBitmap(newWidth, newHeight, this.config ?: Bitmap.Config.ARGB_8888)
    val canvas = Canvas(dest)
    canvas.drawBitmap(this, null, targetRect, null)

    // 필요시에만 Bitmap Recycle
    if (recycle) {
        // With the default recycle = true the receiver is unusable after this call.
        this.recycle()
    }

    return dest
}
