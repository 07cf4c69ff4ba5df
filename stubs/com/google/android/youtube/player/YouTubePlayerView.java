// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no registry
// serves; written from the app's callers. Nothing is fetched or played: the player keeps its
// state in memory and reports it to the listeners.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A black frame standing where the video would play. initialize reports success on the main
 * looper (later, as the real service does) with a player that keeps its state in memory.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MemoryPlayer player;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(Color.BLACK);
    }

    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        if (listener == null) {
            return;
        }
        // developerKey is ignored here; the real view checks the key and reports
        // DEVELOPER_KEY_INVALID through onInitializationFailure.
        final boolean wasRestored = player != null;
        if (player == null) {
            player = new MemoryPlayer();
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationSuccess(YouTubePlayerView.this, player, wasRestored);
            }
        });
    }

    /** Holds what the caller asked for and tells the listeners about it. */
    private static final class MemoryPlayer implements YouTubePlayer {
        private PlaybackEventListener playbackListener;
        private PlayerStateChangeListener stateListener;
        private boolean fullscreen;
        private int fullscreenControlFlags;
        private PlayerStyle style = PlayerStyle.DEFAULT;
        private String videoId;
        private boolean playing;

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playbackListener = listener;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateListener = listener;
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            // The flag is only stored here; the real player switches the view into or out of
            // fullscreen.
            this.fullscreen = fullscreen;
        }

        @Override
        public void setFullscreenControlFlags(int flags) {
            fullscreenControlFlags = flags;
        }

        @Override
        public int getFullscreenControlFlags() {
            return fullscreenControlFlags;
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            this.style = style;
        }

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
            playing = false;
            // Both callbacks fire within this call here; the real player reports onLoaded later,
            // once the video has actually loaded.
            if (stateListener != null) {
                stateListener.onLoading();
                if (videoId == null || videoId.isEmpty()) {
                    stateListener.onError(ErrorReason.NOT_PLAYABLE);
                } else {
                    stateListener.onLoaded(videoId);
                }
            }
        }

        @Override
        public void play() {
            if (videoId == null || videoId.isEmpty() || playing) {
                return;
            }
            playing = true;
            if (stateListener != null) {
                stateListener.onVideoStarted();
            }
            if (playbackListener != null) {
                playbackListener.onPlaying();
            }
        }
    }
}
