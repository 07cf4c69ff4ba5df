/*
 * Binds a video collection item: a player, a thumbnail, accessibility text and three labels. A tap
 * on the row, or on the player through its click callback, sends the reacting code "t00025" and
 * opens the item's ssgLiveUrl. This happens only when itemView.tag holds a
 * CollectionLayerSsgTvUiData.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class VideoViewHolder(parent: ViewGroup, property: BaseVideoViewHolder2.ViewProperty) :
    BaseDataViewHolder<CollectionLayerItemBinding, CollectionLayerSsgTvUiData>(
        CollectionLayerItemBinding.inflate(
            parent.getInflater(), parent, false
        ), property
    ) {

    init {
        itemView.setOnClickListener { v ->
            itemView.tag?.let { it ->
                if (it is CollectionLayerSsgTvUiData) {
                    sendReactingNew("t00025")
                    WebLauncher.get().loadUrl(it.ssgLiveUrl)
                }
            }
        }

        // The video listener comes from the holder property and is set once at construction, not
        // on each bind.
        vBinding.avvVideo.setVideoListener(property.videoListener)

        // Player taps are forwarded to itemView.performClick, so they go through the row's single
        // click handler.
        vBinding.avvVideo.setClickCallback {
            itemView.performClick()
        }

    }

    override fun onDataChanged(data: CollectionLayerSsgTvUiData, position: Int) {
        vBinding.avvVideo.setData(data.videoData, iReacting, logData)
        vBinding.avvVideo.setAspectRatio(data.aspectRatio)

        FrescoImageLoader.loadImage(
            ImageLoadTag(VideoViewHolder::class.java, "onDataChanged"),
            700,
            vBinding.sdThmnlImg,
            data.dispVodcBrocUrl1,
            null
        )

        // The same replacement text describes both the player and the thumbnail.
        AccessibilityUtils.setContentDescription(vBinding.avvVideo, data.dpvdRplcTextNm)
        AccessibilityUtils.setContentDescription(vBinding.sdThmnlImg, data.dpvdRplcTextNm)

        vBinding.tvTitle.setTextWithVisibility(data.title)
        vBinding.tvTagNm.setTextWithVisibility(data.tagNm)
        vBinding.tvLive.setTextWithVisibility(data.ssgLiveTag)
    }

    /**
     * Returns the player, not the thumbnail, as this holder's video view.
     */
    override fun getVideoView(): View = vBinding.avvVideo

}
