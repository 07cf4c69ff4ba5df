/*
 * Asks the shared NativeLandingRuleManager for the rule that matches several URLs and checks the
 * page type, the rewritten URL or the bundle it returns. typeOf reads only the page type; -1 is
 * the type that the web-view cases give here.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.webkit.CookieManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Landing: the URL rules that pick the screen a link opens (a native screen, the login, or a web view). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class NativeLandingRuleManagerTest {

    /**
     * getInstance gives the one shared manager that every test uses.
     */
    private final NativeLandingRuleManager rules = NativeLandingRuleManager.getInstance();

    private int typeOf(String url) {
        return rules.getNativeLandingRuleInfo(url).getNativePageType();
    }

    @Test
    public void linkWithNoDestinationOpensNothing() {
        assertNull(rules.getNativeLandingRuleInfo(""));
        // A string of only spaces and a hash counts as no destination, like the empty one, and
        // gives null rather than a rule.
        assertNull(rules.getNativeLandingRuleInfo(" # "));
    }

    @Test
    public void phoneLinkOpensTheDialerWithAPlainTelUri() {
        NativeLandingRuleManager.LandingRuleInfo dial = rules.getNativeLandingRuleInfo("tel://0212345678");
        assertEquals(24, dial.getNativePageType());
        // The double slash after "tel:" is dropped, so the dialer gets tel:0212345678.
        assertEquals("tel:0212345678", dial.getUrl());
    }

    @Test
    public void memberPageAsksASignedOutUserToSignInAndComesBackAfter() {
        String myPage = "https://m.shop.example/myssg/main.ssg";
        // While signed out, the member page gets type 12 and is saved as the return URL for after
        // sign-in.
        assertEquals(12, typeOf(myPage));
        assertEquals(myPage, LoginManager.getReturnUrl());
        // Another page under the same member path is not held for sign-in and goes to the web
        // view.
        assertEquals(-1, typeOf("https://m.shop.example/myssg/cartShareOrderInfo.ssg"));

        // With this cookie set the user counts as signed in, and the same member page then opens
        // in the web view.
        CookieManager.getInstance().setCookie(".shop.example", "LOGIN_YN=T");
        assertEquals(-1, typeOf(myPage));
    }

    @Test
    public void settingsLinkOpensTheSettingsScreenAndOtherPagesTheWebView() {
        assertEquals(15, typeOf("https://m.shop.example/status/open/settingView"));
        NativeLandingRuleManager.LandingRuleInfo web = rules.getNativeLandingRuleInfo("https://m.shop.example/notice/list.ssg");
        assertEquals(-1, web.getNativePageType());
        // Web-view rules carry the original URL in their bundle under the key "URL".
        assertEquals("https://m.shop.example/notice/list.ssg", web.getBundle().getString("URL"));
    }
}
