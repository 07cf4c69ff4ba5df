package com.minolio.base.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import com.minolio.base.SsgApplication;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.BuildConfig;
import unnamed.FragmentManagerUtils;
import unnamed.ReactingConfig;
import unnamed.TryApplication;
import unnamed.ViewIds;
import unnamed.ViewIds2;
import unnamed.WebHistorySettings;

/** Debug mode: the admin toolbar's long press opens the admin settings, a list whose switches take taps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class AdminSettingFragmentTest {

    @After
    public void leaveDebugMode() {
        BuildConfig.DEBUG = false;  // the flag is static: the next test's start reads the prefs anew
    }

    @Test
    public void adminSettingsCanBeReadAndTheirSwitchesTapped() {
        WebHistorySettings.setForceDebug(true);  // what admin mode sets; the start reads it
        ((SsgApplication) RuntimeEnvironment.getApplication()).initDebugFlags();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(ViewIds.adminToolbar).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();

        View page = ((AdminSettingFragment) FragmentManagerUtils.getTopFragment(activity)).requireView();
        assertEquals(PixelFormat.OPAQUE, page.getBackground().getOpacity());
        CompoundButton tracking = page.findViewById(ViewIds2.swTrackingLog);
        assertTrue(tracking.isShown() && tracking.getWidth() > 0 && tracking.getText().length() > 0);

        boolean before = ReactingConfig.isShowTrackingLog();
        tracking.performClick();
        assertEquals(!before, ReactingConfig.isShowTrackingLog());
    }
}
