/*
 * Checks the Set-Cookie strings that CookieFormatter builds for adding and deleting a cookie:
 * their format, their expiry, and the secure flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cookies that AppCookieManager sets and clears for the signed-in session. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CookieFormatterTest {

    @Test
    public void addedCookieIsPersistentAndSecureOnlyWhenAsked() {
        CookieFormatter formatter = new CookieFormatter();
        String secure = formatter.getFormatForAdding("token", "abc", ".shop.test", true);
        assertTrue(secure, secure.matches("token=abc; Domain=\\.shop\\.test; Expires=\\w{3}, \\d{2}-\\w{3}-\\d{4} "
                + "\\d{2}:\\d{2}:\\d{2} GMT; Path=/; secure"));
        // Pulls the four-digit year out of the Expires attribute; it must be at least 99 years
        // after the current year, so the cookie lasts far past any session.
        int year = Integer.parseInt(secure.replaceAll(".*-(\\d{4}) .*", "$1"));
        assertTrue(year >= java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 99);
        String plain = formatter.getFormatForAdding("token", "abc", ".shop.test", false);
        // The non-secure form must equal the secure one with only "; secure" removed, so domain,
        // expiry and path are built the same way in both.
        assertEquals(secure.replace("; secure", ""), plain);
    }

    @Test
    public void deletedCookieExpiresAtOnce() {
        // Deletion sets Max-Age to 0 and an Expires date long in the past, with an empty quoted
        // value.
        assertEquals("token=\"\"; Max-Age=0; Expires=Thu, 01-Jan-1970 00:00:10 GMT; Path=/",
                CookieFormatter.getInstance().getFormatForDeleting("token"));
    }
}
