/*
 * Maps each MediaEntry to an object of ExoPlayer's drm type f.
 */
package unnamed;

import com.google.android.exoplayer2.drm.f;

public interface DrmSessionProvider {
    f get(MediaEntry mediaEntry);
}
