/*
 * Builds cookie header strings from one lazily created shared instance. Adding appends Domain, a
 * far-future Expires, Path=/ and, optionally, secure. Deleting sets an empty value with Max-Age=0
 * and an expiry already in the past.
 */
package unnamed;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CookieFormatter {

    public String cachedExpires;
    public static volatile CookieFormatter instance;

    /**
     * Double-checked locking: the volatile field makes an instance created by one thread visible
     * to the others.
     */
    public static CookieFormatter getInstance() {
        if (instance == null) {
            synchronized (CookieFormatter.class) {
                if (instance == null) {
                    instance = new CookieFormatter();
                }
            }
        }

        return instance;
    }

    public String getFormatForAdding(String key, String value, String domain, boolean isSecure) {
        return getFormatForAdding(String.format("%s=%s", key, value), domain, isSecure);
    }

    public String getFormatForDeleting(String key) {
        return String.format("%s=\"\"; Max-Age=0; Expires=Thu, 01-Jan-1970 00:00:10 GMT; Path=/", key);
    }

    public String getFormatForAdding(String cookie, String domain, boolean isSecure) {
        // The expiry is computed once, as now plus 100 years, and reused for every later cookie,
        // so it does not advance while the instance lives.
        if (TextUtils.isEmpty(cachedExpires)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.YEAR, 100);
            // Locale.US keeps day and month names in English whatever the device locale is, and
            // GMT fixes the zone label.
            DateFormat sdf = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss zzz", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            cachedExpires = sdf.format(calendar.getTime());
        }

        if (isSecure) {
            // Example: cookie "a=b", domain "x.com" and secure true give "a=b; Domain=x.com;
            // Expires=<cached>; Path=/; secure".
            return String.format("%s; Domain=%s; Expires=%s; Path=/; secure", cookie, domain, cachedExpires);
        } else {
            return String.format("%s; Domain=%s; Expires=%s; Path=/", cookie, domain, cachedExpires);
        }
    }
}
