/*
 * Provides a stateless check on an item before focus playback: null items, adult items and items
 * whose URL is null or empty are all refused.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Checks used by VideoPlayController before it gives a player the focus.
 */
public final class VideoPlayUtils {

    private VideoPlayUtils() {
    }

    /**
     * An item can play on focus only when it has a video URL and is not adult content; the video
     * view itself shows just the thumbnail for those (AutoVideoView.setVideo).
     */
    public static boolean availablePlay(VideoItemConfig item) {
        return item != null && !item.isAdultYn() && !TextUtils.isEmpty(item.getVideoUrl());
    }
}
