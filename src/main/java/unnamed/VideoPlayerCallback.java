/*
 * Callbacks for video playback events, plus getters for the current video's config and its view.
 */
package unnamed;

import android.view.View;

public interface VideoPlayerCallback {
    void onPlayVideo(VideoItemConfig videoItemConfig);

    void onPauseVideo();

    void onStopVideo();

    void onSeek(VideoItemConfig videoItemConfig);

    void onErrorVideo(VideoItemConfig videoItemConfig);

    void onVideoCompleted(VideoItemConfig videoItemConfig);

    VideoItemConfig getVideoData();

    View getVideoView();
}
