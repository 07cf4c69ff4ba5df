/*
 * Under the sw600dp qualifier with SDK_INT forced to M, the grid layout manager must have 2 spans
 * and a HalfWidthItem must span half of them. SsgApplication.sActivityContext and
 * Build.VERSION.SDK_INT are both static, so they are reset after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.minolio.base.SsgApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** A low-spec tablet lays lists out in two columns, so a half-width item takes one of them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "sw600dp")
public class UniversalSpanUtilsTest {

    /**
     * Captured when the test instance is built, before the test overwrites SDK_INT, so restore()
     * can write back the sandbox's real value.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    @After
    public void restore() {
        // A static field keeps its forced value for later tests in the same sandbox unless it is
        // written back here.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        SsgApplication.sActivityContext = null;
    }

    @Test
    public void halfWidthItemTakesHalfTheRowOnALowSpecTablet() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SsgApplication.sActivityContext = activity;
        // Set after the activity is built, so only the layout code below sees SDK M.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);

        int columns = RecyclerViewPresenter.getGridLayoutManager(activity, true).getSpanCount();
        assertEquals(2, columns);
        // With 2 columns, columns / 2 is 1: a half-width item must take exactly one span.
        assertEquals(columns / 2, new SpanItemConfig.HalfWidthItem().getSpanSize());
    }
}
