/*
 * OkHttp CookieJar backed by CookieStore. Response cookies are stored per URL. For a request, the
 * value stored for the URL's host is read back as one semicolon-separated string and parsed piece
 * by piece.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {

    @Override
    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
        CookieStore.setCookies(httpUrl, list);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
        String cookies = CookieStore.getCookies(httpUrl.host());
        // For example, a stored "a=1;b=2" splits into two pieces, each parsed against the request
        // URL. A null or empty value skips parsing altogether.
        if (!TextUtils.isEmpty(cookies)) {
            String[] cookieStrArray = cookies.split(";");
            List<Cookie> cookieList = new ArrayList<>(cookieStrArray.length);
            for (String cookieStr : cookieStrArray) {
                // Cookie.parse returns null for a malformed piece, so such a piece is skipped.
                Cookie cookie = Cookie.parse(httpUrl, cookieStr);
                if (cookie != null) {
                    cookieList.add(cookie);
                }
            }
            return cookieList;
        }
        // Collections.emptyList is immutable, so callers must not add to the list returned on this
        // path.
        return Collections.emptyList();
    }
}
