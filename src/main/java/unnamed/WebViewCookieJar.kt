/*
 * Lets OkHttp share the WebView cookie store. Before each request it reads cookies for the URL's
 * host, and after each response it writes the received cookies back, through getCookies2 and
 * setCookies2.
 */
package unnamed

import android.webkit.CookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * WebView의 cookie 를 OkHttp에서 사용하도록 공유
 */
class WebViewCookieJar : CookieJar {

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookies = mutableListOf<Cookie>()
        val webviewCookieString = CookieManager.getInstance().getCookies2(url.host)
        // Each ";"-separated piece is parsed against the request URL, and pieces that Cookie.parse
        // rejects are dropped.
        webviewCookieString.split(";").forEach {
            val cookie = Cookie.parse(url, it)
            if (cookie != null) cookies.add(cookie)
        }
        return cookies
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        CookieManager.getInstance().setCookies2(url, cookies)
    }
}
