/*
 * Shows a delivery-type badge icon from a PDBadgeItem, or hides it when the item is missing or its
 * type is empty. A passed group takes the visibility change instead of the view itself. The icon
 * URL is built from the badge type and loaded through FrescoImageLoader. Its listener then sets
 * the view's aspect ratio to that of the loaded image, so the icon keeps the image's shape
 * whatever its size.
 */
package unnamed

import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.drawee.controller.BaseControllerListener

import android.graphics.drawable.Animatable
import android.text.TextUtils
import android.view.View

import androidx.constraintlayout.widget.Group

import com.facebook.drawee.view.SimpleDraweeView
import com.minolio.feature.product.detail.data.entity.detail.base.PDBadgeItem

class DeliveryIconHelper {

    companion object {

        /**
         * 배송타입 아이콘 처리
         */
        @JvmStatic
        fun setDeliveryIcon(view: SimpleDraweeView, badgeItem: PDBadgeItem? = null, group: Group? = null) {
            // A null item and an empty type both take the hide branch below.
            if (badgeItem != null && !TextUtils.isEmpty(badgeItem.type)) {
                if (group == null) view.visibility = View.VISIBLE else group.visibility = View.VISIBLE
                AccessibilityUtils.setContentDescription(view, badgeItem.txt)

                val tag = ImageLoadTag(DeliveryIconHelper.Companion::class.java, "setDeliveryIcon")
                FrescoImageLoader.loadImage(tag, 700, view, CdnImageUrls.getCommDeliveryIconUrl(badgeItem.type ?: ""), null, DeliveryIconImageListener(view))
            } else {
                if (group == null) view.visibility = View.GONE else group.visibility = View.GONE
            }
        }

        class DeliveryIconImageListener(val view: SimpleDraweeView) : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
                if (imageInfo != null) {
                    // Width over height, e.g. a 60x20 image gives a ratio of 3.0.
                    view.setAspectRatio(imageInfo.width.toFloat() / imageInfo.height)
                }
            }
        }
    }

}
