/*
 * Describes how one image is shown: its URL, ratio, corners, circle or blur, and placeholder.
 */
package unnamed

import android.graphics.drawable.Drawable

data class ImageViewUiData(
    val imageUrl: String = "",
    val imageRatio: Float = 0F,
    val cornerRadius: Float = 0F,
    val replaceText: String = "",
    var placeHolderDrawable: Drawable? = null,
    val isCircle: Boolean = false,
    val blurRadius: Int = 0,
    val useRandomColorPlaceHolder: Boolean = false,
)
