/*
 * Shows one gift image in a list row. Each bind loads the image URL into a rounded view and sets
 * its accessibility text. A tap passes the image's current drawable and adapter position to
 * parentHandle.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.ViewGroup

class GiftPackImageViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<GiftPackImageBinding, GiftImageUiData, ReviewActionListener, ReviewStateProvider>(
        GiftPackImageBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {

    var parentHandle: ((drawable: Drawable, pos: Int) -> Unit)? = null

    init {
        vBinding.sdvImage.setRoundCorner(5.toPx())
        vBinding.sdvImage.setOnClickListener {
            // Taps do nothing until a parent assigns parentHandle.
            parentHandle?.invoke(vBinding.sdvImage.drawable.current, bindingAdapterPosition)
        }
    }

    override fun onDataChanged(data: GiftImageUiData, position: Int) {
        // A null URL is turned into an empty string before loading.
        FrescoImageLoader.loadImage(
            ImageLoadTag(GiftPackImageViewHolder::class.java, "GiftPackImageViewHolder"),
            201,
            vBinding.sdvImage,
            data.imageUrl.orEmpty(),
            null
        )
        AccessibilityUtils.setContentDescription(vBinding.sdvImage, data.replaceText)
    }
}
