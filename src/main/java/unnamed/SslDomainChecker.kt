/*
 * Scans an API response body for URL values and logs warnings. It flags URLs containing an
 * ssgDomains host, http URLs on the plain image CDN hosts, and http URLs containing any sslDomains
 * host. The body is pretty-printed and the text is regex-scanned for "key": value lines instead of
 * walking the parsed tree. The object holds no state between calls, but its domain lists are
 * public mutable ArrayLists shared by every caller.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import java.util.regex.Matcher
import java.util.regex.Pattern

object SslDomainChecker {
    const val TAG = "SslChecker"
    val sslDomains = arrayListOf<String>("m.shop.example",
        "m.grocery.shop.example", "m.wholesale.shop.example", "m.dawn.shop.example",
        "m.coffee.shop.example", "m.video.shop.example", "m.air.shop.example", "m.travel.shop.example",
        "m.plaza.shop.example", "m.department.shop.example", "m.furniture.shop.example", "m.beauty.shop.example",
        "m.hello.shop.example", "m.thehello.shop.example", "m.discount.shop.example", "m.fashion.shop.example",
        "www.shop.example", "event.shop.example", "reward.shop.example", "reward.shopadm.example", "static.shopcdn.example",
        "upload.shopcdn.example", "media.shopcdn.example")
    /**
     * Every entry here is also in sslDomains, so an http URL on one of these hosts logs both a
     * domain warning and an ssl warning.
     */
    val ssgDomains = arrayListOf<String>("m.grocery.shop.example",
        "m.wholesale.shop.example", "m.dawn.shop.example", "m.coffee.shop.example", "m.video.shop.example",
        "m.air.shop.example", "m.travel.shop.example", "m.plaza.shop.example", "m.department.shop.example",
        "m.furniture.shop.example", "m.beauty.shop.example", "m.hello.shop.example", "m.thehello.shop.example",
        "m.discount.shop.example", "m.fashion.shop.example")
    /**
     * Each https host is its http counterpart with an "s" in front, so "sui.shopcdn.example" also
     * contains "ui.shopcdn.example" as a substring.
     */
    val httpsImageDomain = arrayListOf<String>("sui.shopcdn.example",
        "sitem.shopcdn.example", "simg.shopcdn.example")
    val httpImageDomain = arrayListOf<String>("ui.shopcdn.example",
        "item.shopcdn.example", "img.shopcdn.example")


    /**
     * True only when the top-level value is an object or an array. Scalars and malformed text give
     * false.
     */
    private fun isJson(jsonStr: String): Boolean {
        return try {
            val obj = JSONTokener(jsonStr).nextValue()
            (obj is JSONObject || obj is JSONArray)
        } catch (e: Exception) {
            false
        }
    }

    fun checkJsonData(apiUrl: String, data: String?) {
        // Null, empty and non-object/array bodies return without logging.
        if (data == null || data.isEmpty()) return
        if(!isJson(data)) return
        var jsonObject: JSONObject? = null
        var jsonArray: JSONArray? = null
        try {
            val json = JSONTokener(data).nextValue()
            if (json is JSONObject) {
                jsonObject = json
            } else if (json is JSONArray) {
                jsonArray = json
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // An indent of 3 puts each entry on its own line, which the regexes below depend on.
        // Escaped "\/" is turned back into "/" so that the URL prefix checks can match.
        val printValue: String =
            if (jsonObject != null) {
                (jsonObject.toString(3) ?: "").replace("\\/", "/")
            } else if (jsonArray != null) {
                (jsonArray.toString(3) ?: "").replace("\\/", "/")
            } else {
                ""
            }


        var matcher: Matcher
        // "." does not match newlines, so each match stays on one line. Numeric, boolean and null
        // values are not matched.
        var entryMatcher: Matcher = Pattern.compile("\"(.)+\": (\"(.)*\"|\\{|\\[)", Pattern.CASE_INSENSITIVE).matcher(printValue)
        while(entryMatcher.find()) {
            matcher = Pattern.compile("\"(.)+\":", Pattern.CASE_INSENSITIVE).matcher(entryMatcher.group())
            val key: String = if (matcher.find()) {
                printValue.substring(entryMatcher.start() + matcher.start(),
                    entryMatcher.start() + matcher.start() + matcher.end() - 1).trim().replace("\"", "")
            } else ""

            // The start is offset by 2 to skip ": ". Entries whose value is { or [ do not match,
            // give "", and are skipped below.
            matcher = Pattern.compile(": \"(.)+\"", Pattern.CASE_INSENSITIVE).matcher(entryMatcher.group())
            val value: String = if (matcher.find()) {
                printValue.substring(entryMatcher.start() + matcher.start() + 2,
                    entryMatcher.start() + matcher.end()).trim().replace("\"", "")
            } else ""

            if(value.isNotEmpty() && (value.startsWith("http://")|| value.startsWith("https://"))) {
                ssgDomains.forEach {
                    if(value.contains(it)) AppLogger.w("SslChecker","|warningssl domain|${apiUrl}|${key}|$value")
                }
                var isSecure: Boolean
                httpImageDomain.forEach {
                    if(value.contains(it) && value.startsWith("http://")) {
                        isSecure = false
                        httpsImageDomain.forEach { domain ->
                            if(value.contains(domain) && value.startsWith("http://"))
                                isSecure = true
                        }
                        if(!isSecure) {
                            httpImageDomain.forEach{ domain ->
                                if(value.contains(domain) && value.startsWith("http://"))
                                    AppLogger.w("SslChecker", "|warningssl cdn|${apiUrl}|${key}|${value}")
                            }
                        }
                    }
                }
                // Only plain-http URLs are checked against sslDomains. https URLs on those hosts
                // pass silently here.
                if(value.startsWith("http://")) {
                    sslDomains.forEach {
                        if(value.contains(it)) AppLogger.w("SslChecker", "|warningssl ssl|${apiUrl}|${key}|${value}")
                    }
                }
            }
        }
    }
}
