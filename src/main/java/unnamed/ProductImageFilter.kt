package unnamed

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Does nothing on a null view; SRC_ATOP dims only the image's drawn pixels.
 */
fun ImageView?.setProductDimFilter() {
    this?.setColorFilter(
        R.color.black_alpha3.getColor(),
        PorterDuff.Mode.SRC_ATOP
    )
}

/**
 * Loads a product image (an empty url loads nothing) and lays filter over it (e.g. the adult
 * ImageFilter); a null filter clears the overlay a recycled view may still carry.
 */
fun SimpleDraweeView.setProductImage(url: String?, filter: Drawable? = null) {
    FrescoImageLoader.loadImage(ImageLoadTag(SimpleDraweeView::class.java, "setProductImage"), 200, this, url.orEmpty(), null)
    hierarchy.setOverlayImage(filter)
}
