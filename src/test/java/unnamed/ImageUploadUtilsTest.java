/*
 * Checks the resize result for a 2000 by 3000 photo with a limit of 1500: the height is the longer
 * side and becomes 1500, and the width is halved by the same ratio to 1000.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Pair;

/** Image upload: a photo over the size limit is shrunk so that its longer side meets the limit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageUploadUtilsTest {

    @Test
    public void portraitPhotoIsCappedOnItsHeight() {
        assertEquals(new Pair<>(1000, 1500), ImageUploadUtils.getResizeWidthAndHeight(2000, 3000, 1500));
    }
}
