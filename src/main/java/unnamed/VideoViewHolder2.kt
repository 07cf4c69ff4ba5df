/*
 * Lets a subclass supply only getAutoVideoView. Every player command is forwarded to that view,
 * and each call does nothing while the view is null.
 */
package unnamed

import android.view.View
import com.video.view.AutoVideoView

/**
 * Base of the adapter holders that show one video player: the player events are handed on to the
 * holder's [AutoVideoView]; completion and error go through VideoEventHelper, as in the other
 * video holders.
 */
abstract class VideoViewHolder2(itemView: View) : BaseAdViewHolder(itemView), VideoPlayerCallback {

    /**
     * Called on every forwarded command rather than cached, so a subclass may return a different
     * view, or null, from one call to the next.
     */
    abstract fun getAutoVideoView(): AutoVideoView?

    override fun getVideoView(): View? = getAutoVideoView()

    override fun getVideoData(): VideoItemConfig? = getAutoVideoView()?.getVideoData()

    override fun onPlayVideo(videoData: VideoItemConfig?) {
        getAutoVideoView()?.onPlayVideo(videoData)
    }

    override fun onPauseVideo() {
        getAutoVideoView()?.onPauseVideo()
    }

    override fun onStopVideo() {
        getAutoVideoView()?.onStopVideo()
    }

    override fun onSeek(videoData: VideoItemConfig?) {
        getAutoVideoView()?.onSeek(videoData)
    }

    override fun onErrorVideo(videoData: VideoItemConfig?) {
        VideoEventHelper.onErrorVideo(this, videoData)
    }

    override fun onVideoCompleted(videoData: VideoItemConfig?) {
        VideoEventHelper.onVideoCompleted(this, videoData)
    }
}
