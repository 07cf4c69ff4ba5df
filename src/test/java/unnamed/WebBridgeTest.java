/*
 * Registers the bridge by initializing BrowserWebViewClient on a WebView, then calls cartCount
 * with an empty argument followed by {"count":"3"}. It checks that the cart count ends at 3, which
 * shows the first call did not stop the second.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The JS bridge: a page's call that carries no payload is not run, and the app goes on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class WebBridgeTest {

    @Test
    public void callWithoutPayloadIsSkippedAndTheNextCallRuns() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        activity.setContentView(webView);
        BrowserWebViewClient client = new BrowserWebViewClient();
        client.initView(webView);
        // initView registers the bridge under the name "CommonAppMessage"; the shadow returns the
        // object registered there, cast to WebBridge.
        WebBridge bridge = (WebBridge) shadowOf(webView).getJavascriptInterface("CommonAppMessage");

        // Must not throw; an exception here would end the test before the second call.
        bridge.cartCount("");
        bridge.cartCount("{\"count\":\"3\"}");
        // Runs work the bridge posted to the main looper, which the count update waits on.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, CartPreference.getShoppingCartCount());
    }
}
