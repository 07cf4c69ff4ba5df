/*
 * Loads the server answers from the /shop-server test resource folder once for the class, plays
 * the device state, starts MainActivity under TryApplication, and advances the main looper in 100
 * ms steps, sleeping as long in wall time, until the splash fragment is cleared. The test then
 * requires the splash gone, the tlMenu tabs shown and no dialog left showing.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.Closeable;
import java.io.File;
import java.util.concurrent.TimeUnit;

import kr.co.emart.emartmall.activity.etc.MainActivity;

/**
 * The splash's start (ad id, appStart, info1 after ssg_config) through the shop's server stand-in,
 * answering from test data, ends on the main page.
 */
@RunWith(StartRunner.class)
@Config(application = TryApplication.class, shadows = StartDevice.PlayServicesAvailability.class)
public class AppStarterTest {

    private static Closeable servers;

    @BeforeClass
    public static void startServers() throws Exception {
        // getResource returns null when the folder is missing from the test classpath, so toURI
        // throws and the class fails before any test runs.
        servers = StartDevice.useServers(new File(AppStarterTest.class.getResource("/shop-server").toURI()));
    }

    @AfterClass
    public static void stopServers() throws Exception {
        servers.close();
    }

    @Test
    public void splashEndsOnTheMainPage() throws Exception {
        StartDevice.play(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // At most 100 steps, about 10 s of looper time and 10 s of wall time; it ends early once
        // splashFragment becomes null.
        for (int step = 0; step < 100 && activity.splashFragment != null; step++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }

        assertNull(activity.splashFragment);
        View tabs = activity.findViewById(R.id.tlMenu);
        assertNotNull(tabs);
        assertTrue(tabs.isShown());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Passes when no dialog was ever created or the latest one has been dismissed.
        assertTrue(dialog == null || !dialog.isShowing());
    }
}
