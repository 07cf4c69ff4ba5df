/*
 * Checks that toMediumString turns a null title into an empty text rather than failing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Styled texts: the medium weight that banner titles are shown in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SpannableUtilsTest {

    @Test
    public void missingTitleGivesAnEmptyMediumText() {
        // Comparing the result's toString with "" shows that null becomes empty text, not the word
        // "null".
        assertEquals("", SpannableUtils.toMediumString(null).toString());
    }
}
