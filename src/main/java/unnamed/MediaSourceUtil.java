/*
 * Deprecated helpers kept for callers. One turns a Uri into a MediaSource by wrapping it in a
 * MediaItem for the given factory. The other returns the factory as-is and never reads the
 * text-track list.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceFactory;

import java.util.List;

/**
 * Utility methods for media sources.
 */
public final class MediaSourceUtil {

    @Deprecated
    public static MediaSource createMediaSourceFromUri(
            MediaSourceFactory factory, Uri uri) {
        return factory.createMediaSource(MediaItem.fromUri(uri));
    }

    /**
     * Returns the factory unchanged; the list is ignored.
     */
    @Deprecated
    public static MediaSourceFactory withTextTracks(
            MediaSourceFactory factory, @Nullable List textTracks) {
        return factory;
    }
}
