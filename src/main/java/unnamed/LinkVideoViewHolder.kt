/*
 * Binds a video banner item: the two title texts, the player's video data, and a link label that
 * opens the item's URL through WebLauncher after sending a reacting event. Video errors and
 * completion are passed to VideoEventHelper together with this holder.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class LinkVideoViewHolder(
    parent: ViewGroup,
    property: ViewProperty,
) : BaseDataViewHolder<VodBannerBinding, VodBanrUiData>(VodBannerBinding.inflate(parent.getInflater(), parent, false), property) {
    init {
        // The thumbnail hierarchy is set once here, so every later bind of this holder reuses it.
        vBinding.avvVideo.thumbnailImageView.hierarchy = FrescoImageLoader.getHierarchy(vBinding.avvVideo.thumbnailImageView)
        vBinding.avvVideo.setVideoListener(property.videoListener)
        vBinding.tvLink.setOnClickListener { view ->
            val vodBannerUiData = itemView.tag as? VodBanrUiData
            vodBannerUiData?.let {
                sendReactingNew("t00011")
                WebLauncher.run {
                    get().loadUrl(it.linkUrl)
                }
            }
        }
    }

    override fun getVideoView(): View = vBinding.avvVideo

    override fun onDataChanged(
        data: VodBanrUiData,
        position: Int,
    ) {
        vBinding.tvMainTitle.text = data.mainTitle
        vBinding.tvSubTitle.text = data.subTitle
        vBinding.avvVideo.setData(data.videoData, iReacting, logData)
    }

    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, config)
    }
}
