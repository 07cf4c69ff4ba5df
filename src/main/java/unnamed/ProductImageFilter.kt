package unnamed

import android.graphics.PorterDuff
import android.widget.ImageView

/**
 * Does nothing on a null view; SRC_ATOP dims only the image's drawn pixels.
 */
fun ImageView?.setProductDimFilter() {
    this?.setColorFilter(
        getColor(R.color.black_alpha3),
        PorterDuff.Mode.SRC_ATOP
    )
}
