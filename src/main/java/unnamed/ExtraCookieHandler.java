/*
 * Gives OkHttp a fixed cookie string for each request, while handing cookies from responses to its
 * own PersistentCookieJar. loadForRequest splits the string on semicolons, trims each piece and
 * parses it against the request URL. Saving cookies never changes the string this jar sends.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie jar of a request that brings its own cookie string ("key=value;key2=value2;", as
 * BaseNetRequest.addExtraCookie builds it): the request sends these cookies in place of the stored
 * ones. Cookies that responses set are still stored, as PersistentCookieJar does.
 */
public class ExtraCookieHandler implements CookieJar {
    public final String cookie;
    public final PersistentCookieJar persistentCookieJar = new PersistentCookieJar();

    public ExtraCookieHandler(String cookie) {
        this.cookie = cookie;
    }

    @Override
    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
        persistentCookieJar.saveFromResponse(httpUrl, list);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
        // A null string and an empty string both send no cookies.
        if (TextUtils.isEmpty(cookie)) {
            return Collections.emptyList();
        }
        List<Cookie> cookieList = new ArrayList<>();
        // Example: "a=1; b=2;" gives the pieces "a=1" and " b=2", which are trimmed and become two
        // cookies for the request's host. A stray ";;" yields an empty piece, which is skipped.
        for (String cookieStr : cookie.split(";")) {
            String piece = cookieStr.trim();
            if (piece.isEmpty()) {
                continue;
            }
            // A malformed piece parses to null and is left out.
            Cookie parsed = Cookie.parse(httpUrl, piece);
            if (parsed != null) {
                cookieList.add(parsed);
            }
        }
        return cookieList;
    }
}
