/*
 * Checks under Robolectric that the overlay WebViewOverlayHelper puts on a web view shows its
 * first child and that clicking that child takes the overlay away. The activity and the on-screen
 * web view are set up first, then the helper is built. The overlay is found by the helper's debug
 * view id, both before and after the click.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.minolio.base.SsgApplication;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The web view mask of the admin settings: its clear button shows and takes the mask off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class WebViewOverlayHelperTest {

    @Test
    public void clearButtonShowsAndRemovesTheMask() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SsgApplication.sActivityContext = activity;
        WebView webView = new WebView(activity);
        activity.setContentView(webView);

        WebViewOverlayHelper helper = new WebViewOverlayHelper(activity, new WeakReference<>(webView));
        ViewGroup overlay = webView.findViewById(helper.getDebugViewId());
        View clear = overlay.getChildAt(0);
        assertTrue(clear.isShown());

        clear.performClick();
        // Robolectric runs work posted to the main thread only when the looper is idled, so
        // without this a removal that the click posts would not have happened yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(webView.findViewById(helper.getDebugViewId()));
    }
}
