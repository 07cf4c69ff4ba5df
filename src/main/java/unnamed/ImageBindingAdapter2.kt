/*
 * Binds the "loadGlide" attribute. A null item leaves the view untouched. Otherwise the view gets
 * corners rounded by the item's radius in dp when requested, then loads the URL when present.
 */
package unnamed

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.minolio.base.SsgApplication

object ImageBindingAdapter2 {
    @BindingAdapter("loadGlide")
    @JvmStatic
    fun loadGlide(view: ImageView, item: ImageItem?) {
        if (item?.hasImgRounded == true) view.setRoundCorner(DisplayUtils.dpToPx(SsgApplication.getContext(), item.radius).toFloat())
        item?.imageUrl?.let { GlideImageLoader.loadImage(ImageLoadTag(ImageBindingAdapter2::class.java, "initData"), 700, view, it) }
    }


}
