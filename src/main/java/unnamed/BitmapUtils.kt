package unnamed

import android.graphics.Bitmap

/**
 * Memory that the bitmap's pixels take, in bytes; the image history reports it divided by 1024.
 */
fun Bitmap.getSizeInBytes(): Int = allocationByteCount
