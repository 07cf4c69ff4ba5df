/*
 * Checks that PersistentCookieJar, reading the platform CookieManager for a URL, leaves out a
 * stored piece OkHttp cannot parse instead of returning a null for it. Two cookies are set for the
 * same URL, a bare flag and then sid=abc.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.webkit.CookieManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Stored cookies: a piece that OkHttp can't parse (a cookie with no value) is left out of the
 * request's cookies, and the cookie after it is still sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class PersistentCookieJarTest {

    @Test
    public void unparsablePieceIsLeftOutOfTheRequestCookies() {
        CookieManager.getInstance().setCookie("https://shop.example/", "flag");
        CookieManager.getInstance().setCookie("https://shop.example/", "sid=abc");

        List<Cookie> cookies = new PersistentCookieJar().loadForRequest(HttpUrl.get("https://shop.example/"));

        assertFalse(cookies.contains(null));
        // The last entry is read, so the valid cookie set after the bad piece must still come
        // through.
        assertEquals("abc", cookies.get(cookies.size() - 1).value());
    }
}
