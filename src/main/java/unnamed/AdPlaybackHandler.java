/*
 * Defines how an ads media source drives an ad handler. start and stop bracket its use together
 * with a listener, and prepare results arrive for an ad identified by two int indices. The handler
 * reports clicks, taps, load errors and new playback state back through the nested listener.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public interface AdPlaybackHandler {

    public interface AdEventListener {
        void onAdClicked();

        void onAdLoadError(AdsMediaSource.AdLoadException error, DataSpec dataSpec);

        void onAdPlaybackState(AdPlaybackState adPlaybackState);

        void onAdTapped();
    }

    void handlePrepareComplete(AdsMediaSource adsMediaSource, int i, int i2);

    void handlePrepareError(AdsMediaSource adsMediaSource, int i, int i2, IOException exception);

    void release();

    void setPlayer(@Nullable Player player);

    void setSupportedContentTypes(int... contentTypes);

    void start(AdsMediaSource adsMediaSource, DataSpec dataSpec, Object obj, AdViewProvider adViewProvider, AdEventListener adEventListener);

    void stop(AdsMediaSource adsMediaSource, AdEventListener adEventListener);
}
