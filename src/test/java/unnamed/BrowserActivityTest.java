/*
 * Opens BrowserActivity through its own getBrowserIntent factory and takes the page as the first
 * child of android.R.id.content. One test builds a review link from a ReviewRoute and checks the
 * loaded URL, JavaScript, user agent, web client and the CommonAppMessage bridge; another calls
 * the client's onPageStarted by hand and reads the cookies set; the last opens with null and empty
 * URLs and expects the activity to finish.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Web views: the in-app browser opens a review link's page in a web view set up as the app's other
 * web screens, a shop page that starts there gets the app's cookies, and it closes when given no page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class BrowserActivityTest {

    private static BrowserActivity open(String url) {
        Intent intent = BrowserActivity.getBrowserIntent(RuntimeEnvironment.getApplication(), url);
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    private static WebView pageOf(BrowserActivity browser) {
        ViewGroup content = browser.findViewById(android.R.id.content);
        // The cast throws ClassCastException if the first content child is not a WebView.
        return (WebView) content.getChildAt(0);
    }

    @Test
    public void reviewLinkOpensInAWebViewSetUpAsTheAppsWebScreens() {
        ReviewRoute route = new ReviewRoute.AllMediaReviews(new DisplayMall(),
                new ReviewRequestData("1000", "6001", null, null, true, false), 0);
        // The link comes only from the route, so the same string must be the last URL the web view
        // loaded.
        String link = ReviewRouteWebLinkKt.getWebLink(route);
        WebView page = pageOf(open(link));

        assertEquals(link, shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        String appAgent = UserAgentProvider.getInstance().getUserAgent(RuntimeEnvironment.getApplication());
        // contains, not equals: the app's agent is part of the web view's agent string.
        assertTrue(page.getSettings().getUserAgentString().contains(appAgent));
        assertTrue(shadowOf(page).getWebViewClient() instanceof BrowserWebViewClient);
        assertNotNull(shadowOf(page).getJavascriptInterface("CommonAppMessage"));
    }

    @Test
    public void shopPageGetsTheAppsCookiesOnTheShopsDomain() {
        // A PCID with a hyphen; the last assertion shows the cookie value without it, "ab-cd"
        // becoming "abcd" after the app number.
        AppPreferences2.setPcid("ab-cd");
        String url = "https://m.shop.example/item/itemView.ssg?itemId=1000";
        WebView page = pageOf(open(url));
        // Robolectric does not run real page loads, so the page-start callback is invoked
        // directly.
        shadowOf(page).getWebViewClient().onPageStarted(page, url, null);

        // the domain that the shop's own cookies (LOGIN_YN, FSID...) are read from
        assertEquals("10", CookieUtil.getCookie(".shop.example", "APP_OS_CD"));
        assertEquals(DeviceUtils.getVersionName(), CookieUtil.getCookie(".shop.example", "APL_VER"));
        assertEquals(AppConfig2.getInstance().getAppNo() + "abcd", AppCookieManager.getPcid());
    }

    @Test
    public void closesWithoutAPage() {
        // Both null and "" make the activity finish during setup.
        assertTrue(open(null).isFinishing());
        assertTrue(open("").isFinishing());
    }
}
