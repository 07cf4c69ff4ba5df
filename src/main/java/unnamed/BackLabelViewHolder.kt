/*
 * Binds a back-label image row. When the item's image string is non-empty, the row is shown, the
 * image is loaded through GlideImageLoader and the alt text becomes the view's content
 * description. When it is empty, the whole row collapses. Video error and completion events are
 * handed to VideoEventHelper together with this holder.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.minolio.feature.product.detail.data.entity.cmm.base.contents.BackLabelInfo

class BackLabelViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty)
    : BaseViewHolder<BackLabelBinding, BackLabelInfo, VideoEventListener2, ReviewStateProvider>(
    BackLabelBinding.inflate(parent.getInflater(), parent, false),
        property
) {
    override fun onDataChanged(data: BackLabelInfo, position: Int) {
        binding.apply {
            val img = data.labelImg
            val alt = data.labelImgAlt
            // Visibility is set in both branches so that a holder that was hidden for an earlier
            // item shows again when it is rebound with an image.
            if (!TextUtils.isEmpty(img)) {
                itemView.visibility = View.VISIBLE
                GlideImageLoader.loadImage(ImageLoadTag(javaClass, "BackLabel"), 200, ivBacklabel, img)
                AccessibilityUtils.setContentDescription(ivBacklabel, alt)
            } else {
                // GONE rather than INVISIBLE, so an item without a label takes no space in the
                // list.
                itemView.visibility = View.GONE
            }
        }
    }

    override fun onErrorVideo(event: VideoEvent) {
        VideoEventHelper.handleVideoError(this, event)
    }

    override fun onVideoCompleted(event: VideoEvent) {
        VideoEventHelper.handleVideoCompleted(this, event)
    }
}
