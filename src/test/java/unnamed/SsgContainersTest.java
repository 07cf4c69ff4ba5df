package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.mallmain.MallMainFragment;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Debug mode: a start with the admin's forced debug shows the main page under the admin toolbar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class SsgContainersTest {

    @After
    public void leaveDebugMode() {
        BuildConfig.DEBUG = false;  // the flag is static: the next test's start reads the prefs anew
    }

    @Test
    public void debugStartShowsTheMainPageUnderTheAdminToolbar() {
        WebHistorySettings.setForceDebug(true);  // what admin mode sets; the start reads it
        ((SsgApplication) RuntimeEnvironment.getApplication()).initDebugFlags();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.findViewById(ViewIds.adminToolbar).isShown());
        assertNotNull(activity.getSupportActionBar());  // the admin toolbar, set by AdminMenuHelper
        assertTrue(activity.getSupportFragmentManager().findFragmentById(SsgContainers.SSG_MAIN_CONTAINER) instanceof MallMainFragment);
    }
}
