/*
 * Checks that an active emergency notice in the remote app config is shown on start-up and that
 * the start stops at the splash. A mock server answers only the config path with a notice whose
 * active flag is true, and every other request gets 404. After the main activity starts, the test
 * runs the main looper and sleeps in turns until a showing dialog carries the notice's message. It
 * then checks the dialog's title, its positive button's label and that the splash fragment is
 * still added. `ShopTls.trust()` runs once before any test, and each test's server is stopped
 * after it.
 */
package com.minolio.base.infrastructure.policy.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ShopTls;
import unnamed.StartDevice;
import unnamed.StringResourceIds;
import unnamed.TryApplication;

/** Start-up: an active emergency notice in the app's config is shown over the splash, which goes no further. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TryApplication.class, shadows = StartDevice.PlayServicesAvailability.class, instrumentedPackages = ShopTls.OWN_SANDBOX)
public class SsgAppsRemoteConfigTest {

    /**
     * Built per test by `ShopTls.serve` and handed to `ShopTls.stop` after the test, so each test
     * gets its own server.
     */
    private MockWebServer server;

    @BeforeClass
    public static void trustTheServers() throws Exception {
        ShopTls.trust();
    }

    @After
    public void stopTheServers() throws Exception {
        ShopTls.stop(server);
    }

    @Test
    public void activeEmergencyNoticeShowsItsWordsInTheFinishingDialog() throws Exception {
        // The dispatcher is handed over before the activity starts, so the config request made
        // during start-up already meets it.
        server = ShopTls.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the encoded path is compared, so a query string on the config request still
                // matches. The body nests the notice as `comm.emergencyPopup` with `active`,
                // `title` and `msg`, and the test looks for those words.
                return request.getRequestUrl().encodedPath().equals("/ui/app/comm/json/ssg_config.json")
                        ? new MockResponse().setBody("{\"comm\":{\"emergencyPopup\":{\"active\":true,\"title\":\"Service check\",\"msg\":\"Back at 6 am\"}}}")
                        : new MockResponse().setResponseCode(404);
            }
        });
        // `setup()` runs create, start and resume, so the start-up code that fetches the config
        // has run before the wait below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        AlertDialog notice = null;
        // Gives up after 500 rounds, which is 10 s of looper time and at least 5 s of real sleep.
        // If no dialog matches by then, `notice` stays null and the next assertion fails.
        for (int i = 0; i < 500 && notice == null; i++) {
            // Only runs tasks queued on the main looper, advancing its clock by 20 ms. The dialog
            // is shown from such a task once the fetched config arrives.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Real time for the background thread that fetches the config, since advancing the
            // looper clock does not run other threads.
            Thread.sleep(10);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                TextView message = dialog.findViewById(android.R.id.message);
                // A dialog is picked by its message text and only while it is showing. If more
                // than one matches, the last one found is kept. The cast fails if the matching
                // dialog is not an appcompat AlertDialog.
                if (dialog.isShowing() && message != null && "Back at 6 am".contentEquals(message.getText())) notice = (AlertDialog) dialog;
            }
        }
        assertNotNull("no emergency notice", notice);
        // `alertTitle` is the title view of the appcompat alert layout, so this checks that the
        // config's title was used rather than a built-in one.
        assertEquals("Service check", ((TextView) notice.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The only positive button finishes the app, checked against the app's `finish_app` string
        // rather than a literal.
        assertEquals(activity.getString(StringResourceIds.finish_app), notice.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertTrue(activity.splashFragment.isAdded());  // the splash stays under it
    }
}
