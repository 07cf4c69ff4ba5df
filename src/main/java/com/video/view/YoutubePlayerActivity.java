/*
 * Shows a YouTube video whose id comes from the intent, using the YouTube player view and its
 * initialization callback. onCreate starts initialization with a developer key built from an
 * application part and a string resource part, then reads the video id. On a fresh initialization
 * the player is stored, put into fullscreen with the default style, and told to load and play the
 * id. A failed initialization shows the result text in a toast; the playback and state callbacks
 * are empty.
 */
package com.video.view;

import android.os.Bundle;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.minolio.base.SsgApplication;

import unnamed.AnimResIds;
import unnamed.ToastManager;
import unnamed.StringResourceIds;
import unnamed.LayoutIds;
import unnamed.ViewIds2;
import com.google.android.youtube.player.YouTubeInitializationResult;

public class YoutubePlayerActivity extends YouTubeBaseActivity
        implements YouTubePlayer.OnInitializedListener, YouTubePlayer.PlaybackEventListener, YouTubePlayer.PlayerStateChangeListener {

    public static final String EXTRA_VIDEO_ID = "EXTRA_VIDEO_ID";
    public YouTubePlayerView youTubePlayerView;
    public YouTubePlayer youTubePlayer;
    public String videoId;
    @Override
    public void finish() {
        super.finish();
        // The zoom exit transition is applied on every finish, whether from the back key or a call
        // in code.
        overridePendingTransition(0, AnimResIds.zoom_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_youtube_player);
        youTubePlayerView = (YouTubePlayerView)findViewById(ViewIds2.youtube_player_view);
        // The key passed in is the concatenation of the application's prefix and the string
        // resource suffix, joined with a plain format.
        youTubePlayerView.initialize(String.format("%s%s", ((SsgApplication) SsgApplication.getContext()).getYtHeadKey(), SsgApplication.getContext().getString(StringResourceIds.ytapikey_tail)), this);
        try {
            // The empty string is used only when reading the extra throws; a missing extra still
            // leaves videoId null.
            videoId= getIntent().getStringExtra(EXTRA_VIDEO_ID);
        }catch (Exception e){
            e.printStackTrace();
            videoId="";
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider arg0, YouTubeInitializationResult arg1) {
        // The initialization result's text is shown to the user as the error message.
        String errorMessage = arg1.toString();
        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, errorMessage, 3000L);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider arg0, YouTubePlayer player, boolean wasRestored) {
        // On a restored player no listeners are set and the field stays unset, so the video is
        // loaded only on a fresh initialization.
        if(!wasRestored) {
            youTubePlayer = player;
            youTubePlayer.setPlaybackEventListener(this);
            youTubePlayer.setPlayerStateChangeListener(this);
            // 전체화면이 될 수 있게 설정
            youTubePlayer.setFullscreen(true);
            //  전체화면 제어 암묵적 허용
            player.setFullscreenControlFlags(player.getFullscreenControlFlags() & 8 );
            youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
            // 전달받은 ID의 유투브 동영상을 플레이되도록
            youTubePlayer.loadVideo(videoId);
            // Playback starts right after loading, so the video begins without user input.
            youTubePlayer.play();
        }
    }

    /**
     * The playback and state-change callbacks below exist to satisfy the implemented interfaces
     * and take no action.
     */
    @Override
    public void onPlaying() {

    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onStopped() {

    }

    @Override
    public void onBuffering(boolean b) {

    }

    @Override
    public void onSeekTo(int i) {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onLoaded(String s) {

    }

    @Override
    public void onAdStarted() {

    }

    @Override
    public void onVideoStarted() {

    }

    @Override
    public void onVideoEnded() {

    }

    @Override
    public void onError(YouTubePlayer.ErrorReason errorReason) {

    }
}
