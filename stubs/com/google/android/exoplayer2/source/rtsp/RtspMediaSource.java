// Stand-in for ExoPlayer's RTSP module (com.google.android.exoplayer:exoplayer-rtsp), which the
// registry serves only at 2.14.2, a version that does not match the exoplayer 2.19.1 of this build;
// written from the app's caller, against the real 2.19.1 classes. It speaks no RTSP: preparing it
// fails with an IOException, which the player reports as a source error, as for a stream it
// cannot open.
package com.google.android.exoplayer2.source.rtsp;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;

public final class RtspMediaSource extends BaseMediaSource {

    public static final class Factory {
        public RtspMediaSource createMediaSource(MediaItem mediaItem) {
            return new RtspMediaSource(mediaItem);
        }
    }

    private final MediaItem mediaItem;

    private RtspMediaSource(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    protected void prepareSourceInternal(@Nullable TransferListener mediaTransferListener) {
        // No timeline is ever published: the source stays unprepared and reports its error below.
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        // This throws on every call, even before preparing; the real source throws only once
        // loading has failed.
        throw new IOException("RTSP playback is not available in this build");
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        throw new IllegalStateException("RtspMediaSource publishes no timeline, so it has no periods");
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
    }

    @Override
    protected void releaseSourceInternal() {
    }
}
