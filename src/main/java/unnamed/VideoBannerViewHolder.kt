/*
 * Video card holder in which a tap on the card, its thumbnail or the video view ends in the card
 * click. That click logs the tap, reports an ad click and opens the live URL. Binding fills the
 * video view, thumbnail, accessibility text and labels. The title block is shown while a video
 * plays and hidden once it completes.
 */
package unnamed

import unnamed.AbstractReactingViewHolder.HolderProperty

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.video.view.AutoVideoView

class VideoBannerViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BindingDataHolder<SsgtvVodItemBinding, SsgTvVodUiData>(
    property = property,
    binding = SsgtvVodItemBinding.inflate(parent.getInflater(), parent, false)
) {
    init {
        itemView.setOnClickListener(::onCardClick)
        binding.sdThmnlImg.setOnClickListener(::onThumbnailClick)
        binding.avvVideo.apply { setVideoListener(property.videoListener) }
        binding.avvVideo.setClickCallback(::onVideoClick)
    }

    private fun onCardClick(view: View){
        // Reads the bound item from itemView.tag; with any other value the tap does nothing.
        when(val data = itemView.tag){
            is SsgTvVodUiData -> {
                sendReactingNew("t00025", "")
                AdvertiseTracker.click(data.adInfo, "view", DisplayMallProvider.getTopDisplayMall())
                WebLauncher.get().loadUrl(data.ssgLiveUrl)
            }
        }
    }

    private fun onThumbnailClick(view: View) {
        // Forwarded through performClick, so every entry point shares one listener and logs once.
        itemView.performClick()
    }

    private fun onVideoClick(view: AutoVideoView) {
        itemView.performClick()
    }

    override fun getVideoView(): View {
        return binding.avvVideo
    }

    override fun onPlayVideo(videoData: VideoItemConfig?) {
        // The title is shown again before super runs, so a replay after completion brings it back.
        if(binding.clTitleContainer.isVisible.not()) {
            binding.clTitleContainer.visibility = View.VISIBLE
        }
        super.onPlayVideo(videoData)
    }

    override fun onVideoCompleted(videoData: VideoItemConfig) {
        if(binding.clTitleContainer.isVisible){
            binding.clTitleContainer.visibility = View.GONE
        }
        super.onVideoCompleted(videoData)
    }

    override fun onDataChanged(data: SsgTvVodUiData, position: Int) {
        with(binding) {
            avvVideo.setData(data.videoData, iReacting, logData)

            avvVideo.setAspectRatio(data.aspectRatio)
            // The thumbnail loads separately from the video view, tagged with the data class and
            // setVod.
            FrescoImageLoader.loadImage(
                ImageLoadTag(SsgTvVodUiData::class.java, "setVod"),
                700,
                sdThmnlImg,
                data.dispVodcBrocUrl1,
                null
            )

            // Both views get the same description, so screen readers announce the same text
            // whichever is focused.
            AccessibilityUtils.setContentDescription(avvVideo, data.dpvdRplcTextNm)
            AccessibilityUtils.setContentDescription(sdThmnlImg, data.dpvdRplcTextNm)

            tvTitle.setTextWithVisibility(data.title)
            tvTagNm.setTextWithVisibility(data.tagNm)
        }
    }
}
