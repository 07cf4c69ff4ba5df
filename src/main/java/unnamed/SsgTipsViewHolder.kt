/*
 * Binds one tips item: an optional auto-playing video above a title, a content title and a
 * description. On each bind the video view gets the property's video listener before its data. The
 * same view is handed out through getVideoView.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

// 동영상 + 제목 + 컨텐츠 제목/설명
class SsgTipsViewHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) : HandleViewHolder<SsgTipsContentBinding, SsgTipsUiData, ReviewActionListener, ReviewStateProvider>(
    SsgTipsContentBinding.inflate(parent.getInflater(), parent, false), property
) {

    init {
        // Hooks the video view to the auto-play button once per holder, not per bind.
        ViewUtils.initAutoVideoViewButton(vBinding.avvVideo)
    }

    override fun onDataChanged(data: SsgTipsUiData, position: Int) {
        with(vBinding) {
            // The accessibility text is set even when the video ends up hidden.
            avvVideo.contentDescription = data.replaceText
            // Without videoData the view is hidden, so a reused holder does not keep an older
            // video.
            data.videoData?.let {
                avvVideo.visible()
                avvVideo.setVideoListener(property.videoListener)
                avvVideo.setData(it, iReacting, logData)
            } ?: avvVideo.gone()

            // The three text lines are set whether or not a video is present.
            tvTitle.setTextWithVisibility(data.title)
            tvContentTitle.setTextWithVisibility(data.contentTitle)
            tvContentDesc.setTextWithVisibility(data.contentDesc)
        }
    }


    override fun getVideoView(): View {
        return vBinding.avvVideo
    }
}
