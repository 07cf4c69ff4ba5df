/*
 * Callback given a video frame's timing, track and optional format before rendering.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.annotation.Nullable;

public interface VideoFrameListener {
    void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, TrackItem trackFormat, @Nullable MediaFormat format);
}
