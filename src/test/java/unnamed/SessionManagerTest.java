/*
 * Before each test, a web sign-in is set up: login-flag and member-ID cookies on the shop's
 * domain, plus a refresh/auth token pair stored through LoginFacade. The tests read that state
 * back through LoginFacade, AppCookieManager and SsoTokenManager. They then check what
 * SessionManager.logout clears, what biometric login keeps, and what happens with an odd cookie or
 * half a token pair.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.CookieManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Sign-in: the signed-in state that the web login leaves in cookies and tokens, and what a logout clears.
 * (Robolectric's cookie manager ignores an already-expired cookie, so the cookies that logout expires can't be seen go.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class SessionManagerTest {

    /**
     * The leading dot gives the cookies a domain that covers every host under shop.example.
     */
    private static final String SITE = ".shop.example";

    @Before
    public void signedInOnTheWeb() {
        CookieManager cookies = CookieManager.getInstance();
        cookies.setCookie(SITE, "LOGIN_YN=T");
        // The member ID is stored with spaces around it; getMemberId must return it trimmed, as
        // "7001".
        cookies.setCookie(SITE, "MEMBER_ID= 7001 ");
        LoginFacade.updateToken("refresh-1", "auth-1");
    }

    @Test
    public void webSignInIsSeenByTheAppAndLogoutDropsTheTokens() {
        assertTrue(LoginFacade.isLogin());
        assertEquals("7001", AppCookieManager.getMemberId());
        assertTrue(SsoTokenManager.INSTANCE.hasLoginToken());

        SessionManager.logout();

        assertFalse(SsoTokenManager.INSTANCE.hasLoginToken());
        assertEquals(null, AppPreferences.getAuthToken());
    }

    @Test
    public void biometricSignInKeepsItsTokensThroughLogout() {
        // With biometric login switched on, logout leaves the token pair in place.
        AppPreferences.setUseBioLogin(true);
        SessionManager.logout();
        assertTrue(SsoTokenManager.INSTANCE.hasLoginToken());
    }

    @Test
    public void aCookieWithoutAValueLeavesTheSignInReadable() {
        // A cookie with a name and no value must not stop the other cookies from being read.
        // getCkWhere gives "" when its own cookie is absent.
        CookieManager.getInstance().setCookie(SITE, "SAVED_ID");
        assertEquals("7001", AppCookieManager.getMemberId());
        assertEquals("", CookieUtil.getCkWhere());
    }

    @Test
    public void onlyLoginFlagTIsSignedIn() {
        // Setting LOGIN_YN again replaces T with Y. Only T counts as signed in.
        CookieManager.getInstance().setCookie(SITE, "LOGIN_YN=Y");
        assertFalse(LoginFacade.isLogin());
    }

    @Test
    public void halfATokenPairClearsBoth() {
        // A refresh token paired with an empty auth token leaves no token at all; even the refresh
        // token reads back as null.
        LoginFacade.updateToken("refresh-2", "");
        assertFalse(SsoTokenManager.INSTANCE.hasLoginToken());
        assertEquals(null, AppPreferences.getRefreshToken());
    }
}
