/*
 * Plays one video URL in a player view, starting at a position passed in the intent and looping
 * the current item. The static startActivity overloads build the intent, and they start the screen
 * for a result only when a fragment is given. On back press the current position, play state and
 * URL are returned under VIDEO_RESULT_CODE before playback stops. The keep-screen-on flag is added
 * in onCreate and cleared in onDestroy, where the player is also released.
 */
package com.video.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import unnamed.AnimResIds;
import unnamed.LayoutIds;
import com.google.android.exoplayer2.Player;
import unnamed.ViewIds2;

public class VideoViewActivity extends AppCompatActivity {
    public static final String VIDEO_URL = "videoUrl";
    public static final String VIDEO_CURRENT_POSITION = "videoPosition";
    public static final String VIDEO_CURRENT_URI = "videoUri";
    public static final String VIDEO_STATUS = "videoStatus";
    public static final String VIDEO_PLAY = "videoPlay";
    public static final String VIDEO_PAUSE = "videoPause";

    public static final int VIDEO_REQUEST_CODE = 1200;
    public static final int VIDEO_RESULT_CODE = 3000;

    public static void startActivity(@NonNull Activity activity, @Nullable Fragment fragment, @NonNull String videoUrl) {
        // Without an explicit position, playback starts at 0.
        startActivity(activity, fragment, videoUrl, 0);
    }

    public static void startActivity(@NonNull Activity activity, @Nullable Fragment fragment, @NonNull String videoUrl, long position){
        Intent intent = new Intent(activity, VideoViewActivity.class);
        intent.putExtra(VIDEO_URL, videoUrl);
        intent.putExtra(VIDEO_CURRENT_POSITION, position);
        // Only the fragment route uses startActivityForResult, so a caller without a fragment
        // never receives the position returned on back press.
        if( fragment != null ) {
            fragment.startActivityForResult(intent, VideoViewActivity.VIDEO_REQUEST_CODE);
        } else {
            activity.startActivity(intent);
        }

        // The zoom transition is applied to the calling activity in both branches.
        activity.overridePendingTransition(AnimResIds.zoom_enter, 0);
    }

    public SsgPlayerView playerView;

    @Override
    public void onBackPressed() {
        // The result is read from the player and set before super.onBackPressed finishes the
        // activity, so it reflects playback at the moment of the press and is delivered with the
        // finish.
        Intent returnIntent = new Intent();
        returnIntent.putExtra(VIDEO_CURRENT_POSITION, playerView.getCurrentPosition() );
        // The status is sent as the VIDEO_PLAY or VIDEO_PAUSE string, not as a boolean.
        returnIntent.putExtra(VIDEO_STATUS, playerView.isPlaying() ?  VIDEO_PLAY : VIDEO_PAUSE);
        returnIntent.putExtra(VIDEO_CURRENT_URI, playerView.getCurrentUrl());
        // The custom VIDEO_RESULT_CODE is used instead of RESULT_OK, so callers must compare
        // against it.
        setResult(VIDEO_RESULT_CODE, returnIntent);

        playerView.hideController();

        super.onBackPressed();

        // Playback stops only after the result has been captured; hiding the view keeps it from
        // showing during the exit.
        playerView.stop();
        playerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_video_view);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        playerView = findViewById(ViewIds2.viseo);
        playerView.setShowBuffering(1);
        playerView.setKeepScreenOn(true);
        playerView.setBackgroundColor(Color.TRANSPARENT);
        playerView.setShutterBackgroundColor(Color.TRANSPARENT);

        String url = getIntent().getStringExtra(VIDEO_URL);
        // A missing extra gives 0, and -1 below skips the seek entirely.
        long position = getIntent().getLongExtra(VIDEO_CURRENT_POSITION, 0);

        try {
            playerView.setVideoPath(url);
            if( position != -1 )
                playerView.seekTo(position, false);
        } catch (Exception e) {
            // A bad URL or a failed seek is only logged, and the screen still finishes setting up
            // the controller and listener.
            e.printStackTrace();
        }


        playerView.requestFocus();
        playerView.setUseController(true);
        playerView.setEventListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // 3: ready to play
                if ( state == 3 ) {
                    playerView.setVolumeOn();
                }
            }
        });

        Player player = playerView.getPlayer();
        if( player != null ) {
            // 1: repeat the current item
            player.setRepeatMode(1);
        }
    }

    @Override
    public void onDestroy() {
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (playerView != null) {
            playerView.release();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // Pausing only when playing avoids acting on a player that is already paused or stopped.
        if( playerView.isPlaying() ) {
            playerView.pause();
        }
        super.onStop();
    }
}
