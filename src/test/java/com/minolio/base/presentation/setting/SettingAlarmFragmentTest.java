/*
 * Opens the push alarm settings screen on top of MainActivity with the push and ad-push
 * preferences written first. It then checks the toggles and the dim over the ad choice, that
 * turning push on is refused while Robolectric's NotificationManager reports notifications
 * disabled, and that a login-completed signal is handled.
 */
package com.minolio.base.presentation.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kr.co.emart.emartmall.activity.etc.MainActivity;
import unnamed.AppPreferences2;
import unnamed.FragmentManagerUtils;
import unnamed.TryApplication;
import unnamed.ViewIds2;

/** Settings: the push settings screen shows the saved push choices, and won't turn push on while the device blocks notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class SettingAlarmFragmentTest {

    private MainActivity activity;

    /**
     * The preferences are committed synchronously before the activity is built, so the screen
     * opens with these values; idle() lets the fragment transaction run before the top fragment's
     * view is read.
     */
    private View openAlarmSettings(boolean pushOn, boolean adOn) {
        AppPreferences2.getSharedPrefs().edit().putBoolean("push_enable", pushOn).putBoolean("push_ad_enable", adOn).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManagerUtils.showOpenDirectAlarmFragment();
        shadowOf(Looper.getMainLooper()).idle();
        return FragmentManagerUtils.getTopFragment(activity).requireView();
    }

    @Test
    public void savedPushChoicesShowOnTheToggles() {
        View screen = openAlarmSettings(true, false);
        assertTrue(((CompoundButton) screen.findViewById(ViewIds2.togglePushAlarm)).isChecked());
        assertFalse(((CompoundButton) screen.findViewById(ViewIds2.togglePushAd)).isChecked());
        // With push on, the dim over the ad toggle is GONE; the next test shows it turns VISIBLE
        // when push is off, even with the ad choice on.
        assertEquals(View.GONE, screen.findViewById(ViewIds2.vDimAlarmAd).getVisibility());
    }

    @Test
    public void pushOffDimsTheAdChoice() {
        assertEquals(View.VISIBLE, openAlarmSettings(false, true).findViewById(ViewIds2.vDimAlarmAd).getVisibility());
    }

    @Test
    public void pushStaysOffWhileTheDeviceBlocksNotifications() {
        View screen = openAlarmSettings(false, false);
        // Notifications are blocked only after the screen has opened, so the refusal has to come
        // from a check made when the toggle changes.
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        CompoundButton push = screen.findViewById(ViewIds2.togglePushAlarm);
        push.setChecked(true);
        // The toggle drops back to off and push_enable stays false in the stored preferences.
        assertFalse(push.isChecked());
        assertFalse(AppPreferences2.getPushEnable());
    }

    @Test
    public void loginCompletedReloadsTheCardsWithoutACrash() {
        openAlarmSettings(true, true);
        ((SettingAlarmFragment) FragmentManagerUtils.getTopFragment(activity)).receiveLoginCompleted();
        // Nothing is asserted: the test passes if receiveLoginCompleted and the work it posts to
        // the main looper run without throwing.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
