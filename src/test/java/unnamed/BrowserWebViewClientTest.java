/*
 * Each test gets a fresh activity showing a plain WebView; openPage attaches a
 * BrowserWebViewClient with listeners that count cart updates and record the GNB visibility, and
 * returns the WebBridge the client registered as CommonAppMessage. The tests idle the main looper
 * before reading results, so bridge work posted to the main thread has run, then check the
 * counters or the last JavaScript the web view evaluated. The last two tests call
 * shouldOverrideUrlLoading directly and build WebBridge instances by hand to compare the two
 * values of its last constructor argument.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Web views and the JS bridge: a page's calls to the bridge that a browser screen's web view carries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class BrowserWebViewClientTest {

    private WebView webView;
    /**
     * Incremented by the listener on each onCartUpdate.
     */
    private int cartUpdates;
    /**
     * -1 means onVisibleGnbTitleView has not been called.
     */
    private int gnbVisibility = -1;

    @Before
    public void showWebView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new WebView(activity);
        activity.setContentView(webView);
    }

    /**
     * Set by openPage so the URL test can call the client after the page is opened.
     */
    private BrowserWebViewClient client;

    private WebBridge openPage() {
        client = new BrowserWebViewClient();
        client.setOnBrowserEventListener(new BrowserEventListener2.BrowserEventAdapter() {
            @Override
            public void onCartUpdate() {
                cartUpdates++;
            }
        });
        client.setOnBrowserWebViewStateListener(stateListener());
        // Listeners are set before initView, which registers the bridge that the next line reads
        // back from the shadow.
        client.initView(webView);
        return (WebBridge) shadowOf(webView).getJavascriptInterface("CommonAppMessage");
    }

    private BrowserStateListener stateListener() {
        return new BrowserStateListener.WebViewStateAdapter() {
            @Override
            public void onVisibleGnbTitleView(int visibility) {
                gnbVisibility = visibility;
            }
        };
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageCallReachesTheScreen() {
        openPage().cartUpdate();
        idle();
        assertEquals(1, cartUpdates);
    }

    @Test
    public void pageStorageIsReadBackToThePageCallback() {
        WebBridge bridge = openPage();
        // set stores "blue" under "color" with an expiry, in yyyyMMddHHmmss form, that has not
        // passed.
        bridge.localAppStorage("{\"action\":\"set\",\"key\":\"color\",\"value\":\"blue\",\"expireDate\":\"29991231235959\"}");
        bridge.localAppStorage("{\"action\":\"get\",\"key\":\"color\",\"fnName\":\"onColor\"}");
        idle();
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        // The get answers by evaluating javascript: with the request's fnName as the function,
        // passing data.saveData and messageName; js doubles as the failure message.
        assertTrue(js, js.startsWith("javascript:onColor({\"data\":{\"saveData\":\"blue\"},\"messageName\":\"localAppStorage\""));
    }

    @Test
    public void expiredStorageReadsAsNullAndIsDropped() {
        WebBridge bridge = openPage();
        // Same set call, but with an expiry that has already passed, so the following get finds it
        // expired.
        bridge.localAppStorage("{\"action\":\"set\",\"key\":\"coupon\",\"value\":\"x\",\"expireDate\":\"20000101000000\"}");
        bridge.localAppStorage("{\"action\":\"get\",\"key\":\"coupon\",\"fnName\":\"onCoupon\"}");
        idle();
        // The expired value comes back as the quoted string "null", not JSON null, and the stored
        // web data is emptied.
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("\"saveData\":\"null\""));
        assertEquals("", AppPreferences2.getWebDataStorage());
    }

    @Test
    public void pageUrlCommandsAreTakenByTheAppAndOnlyWebLinksLoad() {
        openPage();
        // true means the client took the URL: the cart count command stores 7, the last path
        // segment, as the cart count.
        assertTrue(client.shouldOverrideUrlLoading(webView, "emartmall://count/cart/7"));
        assertEquals(7, CartPreference.getShoppingCartCount());
        // A market: link is also taken by the app, while an https page returns false and loads in
        // the web view.
        assertTrue(client.shouldOverrideUrlLoading(webView, "market://details?id=com.example"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://m.shop.example/notice/list.ssg"));
    }

    @Test
    public void callMeantForThePlainWebViewIsNotRunInTheFullScreenOne() {
        // The same gnbHide call through two bridges differing only in the last flag: with true the
        // listener is not called and gnbVisibility stays -1, with false it reports 2.
        new WebBridge(webView, null, stateListener(), true).gnbHide();
        idle();
        assertEquals(-1, gnbVisibility);
        new WebBridge(webView, null, stateListener(), false).gnbHide();
        idle();
        assertEquals(2, gnbVisibility);
    }
}
