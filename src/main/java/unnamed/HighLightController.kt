/*
 * Shows or hides a highlight overlay on a video player in response to player events, holding the
 * player only weakly. inflate must run first: it inflates the overlay from the view stub once,
 * only for highlight videos, and wires the overlay's link and repeat buttons. Completion, or a
 * playback update at or past the end frame, shows the overlay and pauses the player, while errors,
 * play clicks and player teardown hide it. Each change that gets past its guard also reports the
 * new visibility through onHighLightShow.
 */
package unnamed

import unnamed.UnitTextInfo as LogParam
import android.view.ViewGroup
import android.view.ViewStub
import java.lang.ref.WeakReference

class HighLightController<VIDEO_EVENT_LISTENER : VideoEventListener>(
    iVideo: VideoPlayerCallback,
    var highLightViewStub: ViewStub? = null,
    private val onHighLightShow: (isShow: Boolean) -> Unit
) : VideoEventListener {

    /**
     * Held weakly so the controller does not keep the player alive; inflate swaps in the latest
     * player.
     */
    private var videoRef: WeakReference<VideoPlayerCallback> = WeakReference(iVideo)
    private var highLightBinding: TextureVideoHighlightBinding? = null

    constructor(iVideo: VideoPlayerCallback, onHighLightShow: (isShow: Boolean) -> Unit) : this(iVideo, null, onHighLightShow)

    private fun getVideoPlayer(): VideoPlayerCallback? {
        return videoRef.get()
    }

    /**
     * Does nothing while videoData is null or the overlay has not been inflated; otherwise it
     * clears highLightShow on the data.
     */
    private fun hideHighLight(videoData: VideoEvent?) {
        if (videoData != null && highLightBinding != null) {
            videoData.highLightShow = false
            highLightBinding?.root?.gone()
            onHighLightShow(false)
        }
    }

    /**
     * Only highlight videos with an inflated overlay are shown, and showing also pauses the
     * current player.
     */
    private fun showHighLight(videoData: VideoEvent?) {
        if (videoData?.isHighLight == true && highLightBinding != null) {
            videoData.highLightShow = true
            highLightBinding?.root?.visible()
            getVideoPlayer()?.onPauseVideo()
            onHighLightShow(true)
        }
    }

    fun inflate(iVideo: VideoPlayerCallback) {
        videoRef = WeakReference(iVideo)

        // The overlay is inflated once, and only for highlight videos
        highLightViewStub?.takeIf {
            // A null video data or a false isHighLight both make the run block yield null, so the
            // stub is not inflated.
            iVideo.getVideoData()?.run { this.isHighLight.takeIf { it } } != null && highLightBinding == null
        }?.let {
            highLightBinding = TextureVideoHighlightBinding.bind(it.inflate())
            highLightBinding?.apply {
                tvHighLightLink.setOnClickListener { view ->
                    getVideoPlayer()?.getVideoData()?.apply {
                        VideoUtils.sendVideoReacting(
                            this,
                            "",
                            LogParam("text", tvHighLightLink.text.toString())
                        )
                        this.highLightLinkAction?.run()
                    }
                }

                tvHighLightRepeat.setOnClickListener {
                    getVideoPlayer()?.getVideoData()?.apply {
                        VideoUtils.sendVideoReacting(
                            this,
                            "",
                            LogParam("text", tvHighLightRepeat.text.toString())
                        )
                        // Repeat seeks back to startFramePosition, or to 0 when it is -1: a start
                        // of 5000 seeks to 5000, and a start of -1 seeks to 0.
                        framePosition = if (startFramePosition != -1L) startFramePosition else 0
                        getVideoPlayer()?.onSeek(this)
                    }
                }
            }
        }
        // Runs on every call, so the stub is hidden whether or not it was inflated here.
        highLightViewStub?.gone()
    }

    override fun onError(videoData: VideoEvent?) {
        hideHighLight(videoData)
    }

    override fun onVideoCompleted(videoData: VideoEvent?) {
        showHighLight(videoData)
    }

    override fun onScrolled() {
    }

    override fun onScrollStateChanged(state: Int) {
    }

    override fun onResetStateVideoData(videoData: VideoEvent?) {
    }

    override fun onZoomVideo(iVideo: VideoPlayerCallback?, videoData: VideoEvent?) {
    }

    override fun onClickToPlayVideo(iVideo: VideoPlayerCallback?, videoData: VideoEvent?) {
        hideHighLight(videoData)
    }

    override fun onClickToPauseVideo(iVideo: VideoPlayerCallback?, videoData: VideoEvent?) {
    }

    override fun onPauseVideo() {
    }

    /**
     * Uses the destroyed player's current data, so nothing happens when iVideo or its data is
     * null.
     */
    override fun onPlayVideoDestroyed(iVideo: VideoPlayerCallback?) {
        hideHighLight(iVideo?.getVideoData())
    }

    override fun onPlayVideoUpdated(videoData: VideoEvent?, currentPosition: Long) {
        videoData?.run {
            if (isHighLight.takeIf { it }?.let { it } != null) {
                // With endFramePosition 10000, an update at 9999 hides the overlay and one at
                // 10000 shows it; an end of -1 never shows it here.
                if (currentPosition >= endFramePosition && endFramePosition != -1L) showHighLight(this) else hideHighLight(
                    this
                )
            } else hideHighLight(this)
        }
    }

    override fun setAnchorChildViewIds(vararg ids: Int) {
    }

    override fun setAnchorView(viewGroup: ViewGroup?) {
    }
}
