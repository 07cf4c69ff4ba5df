/*
 * Static DRM session callbacks that take a session, a window index and an optional media period
 * id. Every method body is empty, so calling any of them has no effect and needs no particular
 * order.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class DrmEventHandlers {

    public static void onDrmKeysLoaded(com.google.android.exoplayer2.drm.e drmSession, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public static void onDrmKeysRestored(com.google.android.exoplayer2.drm.e drmSession, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public static void onDrmKeysRemoved(com.google.android.exoplayer2.drm.e drmSession, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
    }

    /**
     * Deprecated three-argument form; the overload below takes the same arguments plus an int
     * state.
     */
    @Deprecated
    public static void onDrmSessionAcquired(com.google.android.exoplayer2.drm.e drmSession, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
    }

    /**
     * Same as above with an extra int state, which the empty body ignores.
     */
    public static void onDrmSessionAcquired(com.google.android.exoplayer2.drm.e drmSession, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, int state) {
    }

    public static void onDrmSessionManagerError(com.google.android.exoplayer2.drm.e drmSession, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
    }

    public static void onDrmSessionReleased(com.google.android.exoplayer2.drm.e drmSession, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
    }
}
