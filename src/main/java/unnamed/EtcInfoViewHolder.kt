/*
 * Shows one tappable info image. Each bind loads the image URL into the image view. A tap reads
 * the data object stored in the item view's tag, sends a reacting log with its alt text, and opens
 * its link URL through the web launcher.
 */
package unnamed

import android.view.ViewGroup

class EtcInfoViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<PdEtcInfoImageBinding, EtcInfoImageUiData, ReviewActionListener, ReviewStateProvider>(
        PdEtcInfoImageBinding.inflate(parent.getInflater(), parent, false), property
    ) {

    init {
        AccessibilityUtils.setContentDescription(binding.sdImageLink, "안내정보_클릭")
        binding.sdImageLink.setOnClickListener { v ->
            (itemView.tag as? EtcInfoImageUiData)?.let {
                sendReactingNew("t00020", "안내정보_클릭", it.imgAlt,
                    UnitTextInfo("text", it.imgAlt))
                WebLauncher.get().loadUrlFP(property.bridgeCallback.displayMall, it.linkUrl);
            }
        }
    }

    override fun onDataChanged(data: EtcInfoImageUiData, position: Int) {
        // A null image URL is passed as an empty string.
        FrescoImageLoader.loadImage(ImageLoadTag(EtcInfoViewHolder::class.java, "EtcInfoAdapter"), 0, binding.sdImageLink, data.imgUrl ?: "", null)
    }

    override fun onErrorVideo(event: VideoEvent) = VideoEventHelper.onErrorVideo(this, event)
    override fun onVideoCompleted(event: VideoEvent) = VideoEventHelper.onVideoCompleted(this, event)
}
