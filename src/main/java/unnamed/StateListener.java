/*
 * Listener for open and close events, plus two nested callback types: one signals plain success or
 * failure, and the other receives a YouTubeInitializationResult.
 */
package unnamed;

import com.google.android.youtube.player.YouTubeInitializationResult;

public interface StateListener {

    void onOpen();
    void onClose();

    interface ActionCallback {
        void onSuccess();
        void onFailure();
    }

    interface ResultCallback {
        void onResult(YouTubeInitializationResult data);
    }
}
