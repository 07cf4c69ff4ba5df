/*
 * Checks how app-scheme links are routed through the deep-link activity. The `land` method
 * resolves a link against the app's own manifest and runs only the create step of
 * `SsgDeepLinkActivity`. It then returns the intent the activity started for the main screen. Each
 * test reads the `dl_type`, `dl_url` and `dl_action` extras of that intent. The tracking test
 * builds the activity directly and reads the stored `TrackingDeepLink` preference.
 */
package com.minolio.base.presentation.common.external.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kr.co.emart.emartmall.activity.etc.MainActivity;
import unnamed.AppPreferences2;
import unnamed.TryApplication;

/** Deep links: an app-scheme link opens the deep-link activity, which hands the main screen what to land on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class SsgDeepLinkActivityTest {

    /**
     * Fails unless the manifest sends the link to `SsgDeepLinkActivity` and the activity finishes
     * itself in `onCreate`. It returns the next started activity, or null if none was started.
     */
    private static Intent land(String link) {
        Context app = RuntimeEnvironment.getApplication();
        // `setPackage` keeps resolution to the app's own activities, so another app's handler
        // cannot satisfy the check.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(view, 0);
        assertEquals(SsgDeepLinkActivity.class.getName(), info.activityInfo.name);
        SsgDeepLinkActivity activity = Robolectric.buildActivity(SsgDeepLinkActivity.class, view).create().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void openUrlLinkLandsOnTheMainScreenWithItsUrl() {
        // The `url` parameter is percent-encoded, and the expected `dl_url` is its decoded form.
        Intent main = land("emartmall://shop/open_url?url=https%3A%2F%2Fm.shop.example%2Fitem%3Fid%3D1");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("IS_EXTERNAL_INFLOW", false));
        // The extras are read with default 0, so a missing type also fails this check.
        assertEquals(1000, main.getIntExtra("dl_type", 0));
        assertEquals("https://m.shop.example/item?id=1", main.getStringExtra("dl_url"));
    }

    @Test
    public void pageOpenTakesTheUrlAfterItsKeyAndPopupOpensAsPopup() {
        // For `page_open` the url is taken after `url=` unencoded. The `self` and `popup` paths
        // are expected to give types 1002 and 1003.
        Intent self = land("emartmall://shop/page_open/self?url=https://m.shop.example/a.ssg");
        assertEquals(1002, self.getIntExtra("dl_type", 0));
        assertEquals("https://m.shop.example/a.ssg", self.getStringExtra("dl_url"));
        Intent popup = land("emartmall://shop/page_open/popup?url=https://m.shop.example/b.ssg");
        assertEquals(1003, popup.getIntExtra("dl_type", 0));
        assertEquals("https://m.shop.example/b.ssg", popup.getStringExtra("dl_url"));
        // A `url` key without a value leaves `dl_type` unset or 0, though the activity still
        // starts a next activity; otherwise `land` returns null here.
        assertEquals(0, land("emartmall://shop/page_open/self?url").getIntExtra("dl_type", 0));
    }

    @Test
    public void chatTabLinkOpensTheChat() {
        Intent talk = land("emartmall://shop/ssgtalk/opentab");
        assertEquals(1006, talk.getIntExtra("dl_type", 0));
        // The chat tab link gives no url; its type and action extras carry the route.
        assertEquals(2012, talk.getIntExtra("dl_action", 0));
    }

    @Test
    public void linkFromAnotherAppIsTrackedByItsHostAndCkwhere() {
        Intent fromReader = new Intent(Intent.ACTION_VIEW, Uri.parse("emartmall://shop/open_url?url=x&ckwhere=blog"))
                .putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://com.example.reader"));
        Robolectric.buildActivity(SsgDeepLinkActivity.class, fromReader).create();
        assertEquals("com_example_reader\u00a7\u00a7blog", AppPreferences2.getString("TrackingDeepLink"));

        // Cleared so the next check cannot pass or fail on the value the first launch stored.
        AppPreferences2.removeValue("TrackingDeepLink");
        // Same link, but referred by the app's own package, after which the preference reads
        // empty. Launches from the app itself are not recorded.
        Intent fromApp = new Intent(fromReader).putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://kr.co.emart.emartmall"));
        Robolectric.buildActivity(SsgDeepLinkActivity.class, fromApp).create();
        assertEquals("", AppPreferences2.getString("TrackingDeepLink"));
    }
}
