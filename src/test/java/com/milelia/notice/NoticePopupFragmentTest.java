/*
 * Runs a first start with StartRunner against servers built from the shop-server test resource
 * folder. Before each test it builds MainActivity and pumps the main looper until the splash is
 * gone and a NoticePopupFragment is present. The tests then check the popup's first page, that a
 * tap over the tutorial's close button does not reach the tutorial, and that confirming closes the
 * popup. The Closeable from useServers is closed after each test.
 */
package com.milelia.notice;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.minolio.base.presentation.common.popup.fullpopup.MainTutorialFragment;

import java.io.Closeable;
import java.io.File;
import java.util.concurrent.TimeUnit;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.StartDevice;
import unnamed.StartRunner;
import unnamed.AppPreferences2;
import unnamed.DisplayMallProvider;
import unnamed.FragmentManagerUtils;
import unnamed.TryApplication;
import unnamed.ViewIds;
import unnamed.ViewIds2;

/** A first start (answers from the test folder) ends on the notice popup over the main tutorial. */
@RunWith(StartRunner.class)
@Config(application = TryApplication.class, shadows = StartDevice.PlayServicesAvailability.class)
public class NoticePopupFragmentTest {

    private Closeable servers;
    private MainActivity activity;

    @Before
    public void startTheApp() throws Exception {
        // The resource URL is turned into a File, so the resource folder must exist as a real
        // directory on disk.
        servers = StartDevice.useServers(new File(NoticePopupFragmentTest.class.getResource("/shop-server").toURI()));
        StartDevice.play(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs at most 100 steps of 100 ms of looper time plus 100 ms of sleep, and continues
        // while the splash is still set or no notice popup is shown yet.
        for (int step = 0; step < 100 && (activity.splashFragment != null || shown(NoticePopupFragment.class) == null); step++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        // Fails every test at setup if the start never reaches the notice popup.
        assertNotNull(shown(NoticePopupFragment.class));
    }

    @After
    public void stopServers() throws Exception {
        servers.close();
    }

    /**
     * Looks only at the activity's top-level fragments, not at child fragments, and returns the
     * first instance of the type or null.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static boolean showsText(View v) {
        // True for the first shown, laid-out TextView with any non-empty text found anywhere in
        // the tree.
        if (v instanceof TextView && v.isShown() && v.getWidth() > 0 && ((TextView) v).getText().length() > 0) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (showsText(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    @Test
    public void firstPageShowsItsTexts() {
        // The popup's pages are its child fragments, and index 0 is the page shown first.
        Fragment page = shown(NoticePopupFragment.class).getChildFragmentManager().getFragments().get(0);
        assertTrue(page instanceof NoticePermissionPopupFragment);
        assertTrue(showsText(page.requireView()));
    }

    @Test
    public void aTapOnTheNoticeDoesNotReachTheTutorialBelow() {
        // The tutorial's close button lies under the popup, so its centre is a spot where the
        // popup covers the tutorial.
        View close = shown(MainTutorialFragment.class).requireView().findViewById(ViewIds.btnClose);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        // Window coordinates of the button centre, which is what the decor view's
        // dispatchTouchEvent expects.
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart form a tap, sent from the decor view so
        // it reaches whatever view is on top.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets any click handling posted by the tap run before the checks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // If the tap had reached the close button, the tutorial would be gone; both fragments
        // still present shows the popup took the tap.
        assertNotNull(shown(MainTutorialFragment.class));
        assertNotNull(shown(NoticePopupFragment.class));
    }

    @Test
    public void confirmOnTheOnlyPermissionPageClosesThePopup() {
        // Removes the popup from the start, marks the push-alarm check as done, and adds a fresh
        // popup on top, which per the test's name has only a permission page.
        FragmentManagerUtils.remove(activity, shown(NoticePopupFragment.class).getTag());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppPreferences2.setPushAlarmFirstCheck(true);
        FragmentManagerUtils.addAlwaysOnTopScreen(activity, NoticePopupFragment.getInstance(DisplayMallProvider.getPackageMall(), null));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // The confirm button is looked up in the new popup's own view.
        shown(NoticePopupFragment.class).requireView().findViewById(ViewIds2.btnConfirm).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertNull(shown(NoticePopupFragment.class));
    }
}
