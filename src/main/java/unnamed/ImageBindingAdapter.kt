/*
 * Data-binding adapters that load images into SimpleDraweeView through FrescoImageLoader, each
 * building an ImageLoadTag for the request. Some adapters also toggle visibility, aspect ratio,
 * rounding or the content description. Null or empty input either hides the view or leaves it
 * unchanged, depending on the adapter.
 */
package unnamed

import android.text.TextUtils
import android.view.View

import androidx.databinding.BindingAdapter

import com.facebook.drawee.view.SimpleDraweeView
import com.minolio.base.SsgApplication

object ImageBindingAdapter {
    @JvmStatic
    @BindingAdapter("app:loadCardCompanyCI")
    fun loadCardCompanyCI(iv: SimpleDraweeView, imgFileNm: String) {
        // TextUtils.isEmpty treats both null and "" as empty. GONE removes the view from layout,
        // so it takes no space.
        if (TextUtils.isEmpty(imgFileNm)) {
            iv.visibility = View.GONE
            return
        } else {
            // Visibility is set back explicitly so that a view hidden by an earlier empty bind
            // shows again.
            iv.visibility = View.VISIBLE
            // The load passes a fixed type argument here, where the other adapters pass the item's
            // own image type.
            FrescoImageLoader.loadImage(
                ImageLoadTag(ImageBindingAdapter::class.java, "loadCardCompanyCI"),
                700,
                iv,
                imgFileNm,
                null
            )
        }
    }


    @JvmStatic
    @BindingAdapter("app:loadFresco")
    fun loadFresco(draweeView: SimpleDraweeView, item: ImageItem?) {
        // A null item or null URL does nothing, so the previously loaded image stays in the view.
        item?.imageUrl?.let { imgUrl ->
            FrescoImageLoader.loadImage(
                ImageLoadTag(null, item.trackingTag),
                item.imageType,
                draweeView,
                imgUrl,
                null
            )
        }
    }

    /**
     * <SimpleDraweeView
     *     android:layout_width="match_parent"
     *     android:layout_height="wrap_content"
     *     app:loadFrescoUrl="@{data.imageUrl}"
     *     app:imageType="@{data.imageType}"
     *     />
     */

    @JvmStatic
    @BindingAdapter("loadFrescoUrl", "imageType")
    fun loadFrescoUrl(sdv: SimpleDraweeView, imageUrl: String?, imageType: Int?) {
        // A null URL skips both the hierarchy reset and the load. A null imageType falls back to
        // 0.
        imageUrl?.let { url ->
            sdv.hierarchy = FrescoImageLoader.getHierarchy(sdv)
            FrescoImageLoader.loadImage(
                ImageLoadTag(ImageBindingAdapter::class.java, "loadFrescoUrl"),
                imageType ?: 0,
                sdv,
                url,
                null
            )
        }
    }


    @JvmStatic
    @BindingAdapter("loadUnitImage")
    fun loadUnitImage(sdvImage: SimpleDraweeView, item: UnitImageItem?) {
        // A null item returns before anything is touched, including the content description.
        if (item == null) return
        AccessibilityUtils.setContentDescription(sdvImage, item.rplcTxt)

        // The aspect ratio decides visibility. Any ratio of 0 or less hides the view, whatever the
        // URL.
        if (item.imageRatio > 0) {
            sdvImage.aspectRatio = item.imageRatio
            sdvImage.visibility = View.VISIBLE

            // A blank URL keeps the view visible at its ratio size but skips the rounding and the
            // Fresco request.
            if (item.imageUrl.isNullOrBlank()) {
                sdvImage.setImageURI("")
            } else {
                // Corner rounding is always set to a value, so a recycled view never keeps the
                // rounding from its previous item.
                if (item.hasImgRounded) {
                    // The radius is given in dp and converted to px for setRoundCorner.
                    sdvImage.setRoundCorner(SsgApplication.getContext().dpToPx(item.radius).toFloat())
                } else {
                    sdvImage.setRoundCorner(0f)
                }

                FrescoImageLoader.loadImage(
                    ImageLoadTag(ImageBindingAdapter::class.java, item.trackingTag),
                    item.imageType,
                    sdvImage,
                    item.imageUrl!!,
                    null
                )
            }
        } else {
            sdvImage.visibility = View.GONE
        }
    }
}
