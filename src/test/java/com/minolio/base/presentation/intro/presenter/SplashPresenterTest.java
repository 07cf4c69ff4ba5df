/*
 * Starts MainActivity under Robolectric, takes its splash fragment, and calls the start-up code
 * directly with built answers. The maintenance test feeds AppStarter a launch answer whose site,
 * with the package mall's site number, has serviceYn N, and expects false plus a dialog showing
 * the service message. The error test compares an invalid-info error with code 1004 by the low bit
 * of the splash's status: it stays 0 while the error dialog is up and turns 1 once the splash goes
 * on.
 */
package com.minolio.base.presentation.intro.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.minolio.base.data.entity.CommonMenu;
import com.minolio.base.data.entity.LaunchInfo1;
import com.minolio.base.data.entity.SiteList;
import com.minolio.base.data.entity.Usage;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.presentation.intro.view.SplashFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppStarter;
import unnamed.DisplayMallProvider;
import unnamed.StringResourceIds;
import unnamed.TryApplication;

/** Job 1, start-up: which start-up answer the splash turns into a maintenance notice, an error dialog or going on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class SplashPresenterTest {

    private SplashFragment startSplash() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idled so the work the activity queued on the main looper has run before splashFragment
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return main.splashFragment;
    }

    private static String message(Dialog dialog) {
        // Reads the platform alert dialog's message view through android.R.id.message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void suspendedMallInLaunchInfoShowsTheMaintenanceNotice() throws Exception {
        SplashFragment splash = startSplash();
        Usage usage = new Usage();
        usage.setServiceYn("N");
        usage.setServiceMsg("Closed for maintenance until 6 am");
        SiteList site = new SiteList();
        // Uses the package mall's own site number, so the suspended site is the one the start
        // checks.
        site.setSiteNo(DisplayMallProvider.getPackageMall().getSiteNo());
        site.usage = usage;
        LaunchInfo1 info = new LaunchInfo1();
        info.menu = new CommonMenu();
        info.menu.siteList = new ArrayList<>();
        info.menu.siteList.add(site);
        GetCommonData<LaunchInfo1> answer = new GetCommonData<>();
        // The answer's data field is written by reflection; setAccessible lifts Java's access
        // check on it.
        Field data = GetCommonData.class.getDeclaredField("data");
        data.setAccessible(true);
        data.set(answer, info);

        // processLaunchInfo returns false for the suspended site, and the notice dialog appears
        // only after the looper is idled.
        assertFalse(new AppStarter(splash.presenter).processLaunchInfo(answer, false, false));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Closed for maintenance until 6 am", message(ShadowDialog.getLatestDialog()));
        assertEquals(0, splash.getStatus() & 1);
    }

    @Test
    public void networkErrorsAskToFinishWhileOtherErrorsLetTheSplashGoOn() {
        SplashFragment splash = startSplash();
        splash.presenter.onAppStarterError(AppStarter.ERROR_TYPE_INVALID_INFO, "ReqInfo1", "", "", "", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(splash.getString(StringResourceIds.network_error_msg_01), message(ShadowDialog.getLatestDialog()));
        assertEquals(0, splash.getStatus() & 1);

        // Code 1004 raises no dialog that holds the splash, so the status bit is set at once,
        // without idling.
        splash.presenter.onAppStarterError(1004, "ReqInfo1", "", "", "", null);
        assertEquals(1, splash.getStatus() & 1);
    }
}
