/*
 * Builds and resumes MainActivity under TryApplication, drains the main looper, and checks that
 * the activity is held in SsgApplication's static activity context and that its splash fragment
 * exists and is attached.
 */
package kr.co.emart.emartmall.activity.etc;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.minolio.base.SsgApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.TryApplication;

/** The launcher activity starts behind the security check and shows the app's splash. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class MainActivityStartTest {

    @Test
    public void startsAndShowsTheSplash() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs posted work, including fragment transactions, so isAdded reflects the
        // committed state.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(activity, SsgApplication.sActivityContext);
        assertNotNull(activity.splashFragment);
        assertTrue(activity.splashFragment.isAdded());
    }
}
