/*
 * Stores a splash image whose address is a bare host with no path, then reads back the start and
 * end times. Both times must be saved even though the address gives no file to cache.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.SplashImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The splash image that the launch info names: its display period and the cached file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SplashImageStoreTest {

    @Before
    public void setUp() {
        // Points the app-wide context static at Robolectric's application before each test uses
        // SplashImageStore.
        SsgApplication.appContext = RuntimeEnvironment.getApplication();
    }

    @Test
    public void imageAddressWithoutPathStillSavesThePeriod() {
        SplashImage splash = new SplashImage();
        // Nothing follows the host, so the address has no path segment that could name a file.
        splash.imgFileNm = "https://img.example.com";
        splash.strtDts = "20260101000000";
        splash.endDts = "20261231235959";

        SplashImageStore.init(splash);

        assertEquals("20260101000000", SplashImageStore.getSplashStartTime());
        assertEquals("20261231235959", SplashImageStore.getSplashEndTime());
    }
}
