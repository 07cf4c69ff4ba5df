package unnamed;

import android.view.ViewGroup;

/**
 * Callbacks for video items in a scrolling list: errors, play and pause clicks, zoom, completion,
 * pausing, destruction, state reset and playback position updates, most carrying the item's
 * VideoItemConfig and some its VideoPlayerCallback. It redeclares the ScrollStateListener scroll
 * callbacks and lets an anchor view group and anchor child view ids be set.
 */
public interface VideoEventListener extends ScrollStateListener {
    void onError(VideoItemConfig videoItemConfig);

    void onClickToPauseVideo(VideoPlayerCallback videoPlayerCallback, VideoItemConfig videoItemConfig);

    void onClickToPlayVideo(VideoPlayerCallback videoPlayerCallback, VideoItemConfig videoItemConfig);

    void onVideoCompleted(VideoItemConfig videoItemConfig);

    void onZoomVideo(VideoPlayerCallback videoPlayerCallback, VideoItemConfig videoItemConfig);

    void onPauseVideo();

    void onPlayVideoDestroyed(VideoPlayerCallback videoPlayerCallback);

    @Override
    void onScrollStateChanged(int state);

    @Override
    void onScrolled();

    void setAnchorView(ViewGroup viewGroup);

    void setAnchorChildViewIds(int... ids);

    void onResetStateVideoData(VideoItemConfig videoItemConfig);

    void onPlayVideoUpdated(VideoItemConfig videoItemConfig, long position);
}
