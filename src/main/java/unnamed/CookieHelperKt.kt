/*
 * Extension functions on the WebView CookieManager that write cookies, read them back as a raw
 * header string or as one value, and build cookie strings that either live for a long time or are
 * already expired. Each write helper passes its cookies to setCookie and then calls sync, which
 * flushes them to persistent storage. The creation strings share the top-level expireTime, which
 * is computed once and reused for the rest of the process.
 */
package unnamed

import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.ValueCallback

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * Member functions take precedence over extensions in Kotlin, so this call goes to CookieManager's
 * own removeAllCookies and does not recurse.
 */
fun CookieManager.removeAllCookies(callback: ValueCallback<Boolean>?) {
    removeAllCookies(callback)
}

fun CookieManager.setCookies2(url: HttpUrl, cookies: List<Cookie>) {
    for (cookie in cookies) {
        // OkHttp's Cookie.toString gives the Set-Cookie form, so attributes such as domain, path
        // and expiry are passed along with the value.
        setCookie(url.toString(), cookie.toString())
    }
    sync()
}

fun CookieManager.setCookie2(url: String, key: String, value: String) {
    setCookie(url, "${key}=${value}")
    sync()
}

fun CookieManager.setCookie2(url: String, keyValue: String) {
    setCookie(url, keyValue)
    sync()
}

fun CookieManager.setCookies2(url: String, cookies: HashMap<String, String>) {
    for (key in cookies.keys) {
        setCookie(url, "${key}=${cookies[key]}")
    }
    sync()
}

fun CookieManager.getCookies2(url: String): String {
    // getCookie returns null when the URL has no cookies, and that case becomes an empty string
    // here.
    return getCookie(url) ?: ""
}


fun CookieManager.getCookie2(url: String, name: String): String {
    // Returns the first match, or an empty string if none is found; a pair whose value holds "="
    // splits into more than two parts and is skipped, so "b=x=y" never matches "b".
    for (keyValue in getCookies2(url).split(";")) {
        val parts = keyValue.split("=")
        if (parts.size == 2 && name == parts[0].trim()) {
            return parts[1].trim()
        }
    }
    return ""
}

fun CookieManager.sync() {
    flush()
}

fun CookieManager.formattedCookieToCreate(name: String?, value: String?, domain: String?, secure: Boolean): String {
    // A null name or value is formatted as the text "null".
    val cookies = String.format("%s=%s", name, value)
    return formattedCookieToCreate(cookies, domain, secure)
}

fun CookieManager.formattedCookieToExpire(name: String): String {
    // An empty value plus Max-Age=0 and an expiry date in 1970 makes the browser drop the named
    // cookie at the root path.
    return String.format("%s=\"\"; Max-Age=0; Expires=Thu, 01-Jan-1970 00:00:10 GMT; Path=/", name)
}


/**
 * An empty value means the expiry has not been computed yet; it is filled in once and then shared
 * by every later creation string.
 */
var expireTime: String = ""

/**
 * Builds a cookie string with domain, expiry and path attributes, computing the shared expiry time on first use.
 *
 * @param cookie the cookie formatted "name=value"
 * @param domain the cookie domain
 * @param secure whether to append the secure flag
 * @return the cookie formatted "name=value; Domain=example.com; Expires=Sun, 25-Feb-2018 11:08:31 GMT; Path=/; secure"
 */
fun CookieManager.formattedCookieToCreate(cookie: String?, domain: String?, secure: Boolean): String {
    if (TextUtils.isEmpty(expireTime)) {
        // Expiry is set 100 years ahead, once
        val c = Calendar.getInstance()
        c.time = Date()
        c.add(Calendar.YEAR, 100)

        // Locale.US keeps the day and month names in English whatever the device locale is, and
        // GMT matches the zone suffix that cookie dates require.
        val sdf: DateFormat = SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss zzz", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        expireTime = sdf.format(c.time)
    }

    val cookies = if (secure) {
        String.format(
            "%s; Domain=%s; Expires=%s; Path=/; secure",
            cookie, domain, expireTime
        )
    } else {
        String.format("%s; Domain=%s; Expires=%s; Path=/", cookie, domain, expireTime)
    }
    return cookies
}
