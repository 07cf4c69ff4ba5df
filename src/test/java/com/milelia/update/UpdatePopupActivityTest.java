/*
 * Starts MainActivity to get its SplashFragment, then feeds the splash presenter a forced-version
 * start-up error whose extra data carries a message and a flag. It captures the intent the splash
 * starts for a result and builds UpdatePopupActivity from it. The flag "U" gives an optional
 * update with a later button, and "F" gives a forced update with only a finish button. The first
 * test passes the popup's result back to the splash and checks bit 0 of its status.
 */
package com.milelia.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.TextView;

import com.minolio.base.presentation.intro.view.SplashFragment;
import kr.co.emart.emartmall.activity.etc.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppStarter;
import unnamed.StringResourceIds;
import unnamed.TryApplication;

/** Job 1, start-up: the version answer from the start-up steps opens the update popup over the splash. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class UpdatePopupActivityTest {

    /**
     * Idling the looper lets the start-up work posted by setup run before splashFragment is read.
     */
    private SplashFragment startSplash() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main.splashFragment;
    }

    private Intent updateAnswer(SplashFragment splash, String desc, String flag) {
        // Both flags go through ERROR_TYPE_VERSION_FORCED; the last array carries the description
        // and then the flag.
        splash.presenter.onAppStarterError(AppStarter.ERROR_TYPE_VERSION_FORCED, "ReqInfo1", "", "", "",
                new String[]{desc, flag});
        // Takes and consumes the next activity started for a result; if the splash started none,
        // reading intent throws.
        return shadowOf(splash.requireActivity()).getNextStartedActivityForResult().intent;
    }

    @Test
    public void optionalUpdateShowsTheNoticeAndLaterLetsTheSplashGoOn() {
        SplashFragment splash = startSplash();
        // The Java literal holds a backslash followed by n, not a newline; the popup splits on it,
        // so "New version" and "Please update" land in tvTopMsg1 and tvTopMsg2.
        Intent intent = updateAnswer(splash, "New version\\nPlease update", "U");
        assertEquals(UpdatePopupActivity.class.getName(), intent.getComponent().getClassName());

        UpdatePopupActivity popup = Robolectric.buildActivity(UpdatePopupActivity.class, intent).setup().get();
        assertEquals("New version", popup.binding.tvTopMsg1.getText().toString());
        assertEquals("Please update", popup.binding.tvTopMsg2.getText().toString());
        // With flag "U" the button carries the next-time label.
        assertEquals(popup.getString(StringResourceIds.update_popup_btn_next), popup.binding.tvNextSee.getText().toString());

        popup.binding.tvNextSee.performClick();
        assertTrue(popup.isFinishing());
        assertEquals(UpdatePopupActivity.UPDATE_RESULT_CODE, shadowOf(popup).getResultCode());

        // Only bit 0 of the status is checked, so other status bits do not affect the test. It is
        // clear before the result and set once UPDATE_RESULT_CODE is delivered and the looper
        // idles.
        assertEquals(0, splash.getStatus() & 1);
        shadowOf(splash.requireActivity()).receiveResult(intent, shadowOf(popup).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, splash.getStatus() & 1);
    }

    @Test
    public void forcedUpdateOffersOnlyFinishAndIgnoresBack() {
        SplashFragment splash = startSplash();
        UpdatePopupActivity popup = Robolectric.buildActivity(UpdatePopupActivity.class,
                updateAnswer(splash, "Update needed", "F")).setup().get();

        // With flag "F" the same button carries the finish label, and the image is described with
        // the forced-update message.
        assertEquals(popup.getString(StringResourceIds.update_popup_btn_finish), popup.binding.tvNextSee.getText().toString());
        assertEquals(popup.getString(StringResourceIds.app_force_update_message), popup.binding.sdUpdateImg.getContentDescription());
        popup.onBackPressed();
        // Back on a forced popup must leave it open.
        assertFalse(popup.isFinishing());
    }

    @Test
    public void popupShowsItsWordsAndTwoSeparateButtons() {
        SplashFragment splash = startSplash();
        UpdatePopupActivity popup = Robolectric.buildActivity(UpdatePopupActivity.class,
                updateAnswer(splash, "Version 2.1\\nFaster search", "F")).setup().get();

        // Every one of the six texts must be shown, laid out with width, and non-empty.
        for (TextView word : new TextView[]{popup.binding.tvTitle, popup.binding.tvTopMsg1, popup.binding.tvTopMsg2,
                popup.binding.tvUpdateMsg, popup.binding.tvNextSee, popup.binding.tvNowUpdate}) {
            assertTrue(word.isShown() && word.getWidth() > 0 && word.getText().length() > 0);
        }
        Rect later = new Rect(), now = new Rect();
        popup.binding.tvNextSee.getGlobalVisibleRect(later);
        popup.binding.tvNowUpdate.getGlobalVisibleRect(now);
        // The on-screen rectangles of the two buttons must not overlap.
        assertFalse(Rect.intersects(later, now));
    }
}
