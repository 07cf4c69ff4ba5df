/*
 * Calls getOptimalPictureSize with two offered sizes, 640x480 and 320x240, against the values 1080
 * and 1920, and expects null.
 */
package unnamed;

import static org.junit.Assert.assertNull;

import android.hardware.Camera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Image search camera: the picture size chosen from what the camera offers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class StyleSearchHelperTest {

    @Test
    public void aCameraWithOnlySmallPictureSizesGivesNoSize() {
        // A Camera is opened only because Camera.Size is an inner class needing an instance;
        // releasing it in finally keeps it from staying open for later tests.
        Camera camera = Camera.open();
        try {
            assertNull(StyleSearchHelper.getOptimalPictureSize(
                    Arrays.asList(camera.new Size(640, 480), camera.new Size(320, 240)), 1080, 1920));
        } finally {
            camera.release();
        }
    }
}
