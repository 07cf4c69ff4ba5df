/*
 * Binds a product-detail video entry to the avSetB view. It sets the accessibility text from
 * vodAlt and attaches the holder property's video listener. It then passes the vod data and the
 * vodThumbImg thumbnail and refreshes the view. ViewUtils.initAutoVideoViewButton runs on the view
 * once per holder at construction, and getVideoView returns the same view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.minolio.feature.product.detail.data.entity.cmm.base.contents.Detail

class VideoDetailViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<VideoDetailBinding, Detail.DetailSet, ReviewActionListener, ReviewStateProvider>(
        VideoDetailBinding.inflate(parent.getInflater(), parent, false), property
    ) {

    override fun onDataChanged(detailSet: Detail.DetailSet, position: Int) {
        val b = vBinding
        val vod = detailSet.vod
        val thumb = detailSet.run { vodThumbImg }
        val desc = detailSet.run { vodAlt }
        AccessibilityUtils.setContentDescription(b.avSetB, desc)
        b.avSetB.apply {
            setVideoListener(property.videoListener)
            setData(vod).setThumbnailUrl(thumb).updateView()
        }
    }

    override fun getVideoView(): View = vBinding.avSetB

    init {
        ViewUtils.initAutoVideoViewButton(vBinding.avSetB)
    }
}
