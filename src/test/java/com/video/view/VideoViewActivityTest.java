/*
 * Starts VideoViewActivity with a video URL and a start position in its intent extras, presses
 * back at once, and reads through the shadow the result the activity set. The result must carry
 * the same URL under VIDEO_CURRENT_URI, the unchanged position and a paused status, so the caller
 * can resume from that point.
 */
package com.video.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Video commerce, the player screen: it plays the given video from the given point and hands back where it stopped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoViewActivityTest {

    @Test
    public void backReturnsTheVideoAndThePointReached() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VideoViewActivity.class)
                .putExtra(VideoViewActivity.VIDEO_URL, "asset:///v1.mp4")
                .putExtra(VideoViewActivity.VIDEO_CURRENT_POSITION, 4000L);
        // setup() drives the activity through create, start and resume before back is pressed.
        ActivityController<VideoViewActivity> screen = Robolectric.buildActivity(VideoViewActivity.class, start).setup();

        screen.get().onBackPressed();

        assertEquals(VideoViewActivity.VIDEO_RESULT_CODE, shadowOf(screen.get()).getResultCode());
        Intent result = shadowOf(screen.get()).getResultIntent();
        assertEquals("asset:///v1.mp4", result.getStringExtra(VideoViewActivity.VIDEO_CURRENT_URI));
        // The -1 default makes a missing extra fail rather than match; no time passes, so the
        // position stays at 4000.
        assertEquals(4000L, result.getLongExtra(VideoViewActivity.VIDEO_CURRENT_POSITION, -1));
        assertEquals(VideoViewActivity.VIDEO_PAUSE, result.getStringExtra(VideoViewActivity.VIDEO_STATUS));
    }
}
