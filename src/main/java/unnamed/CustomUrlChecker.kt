package unnamed

import android.webkit.URLUtil

object CustomUrlChecker {

    /***
     * http(s) url 이 아니고 about:blank 도 아닌 경우 커스텀 url 로 판단
     * */
    @JvmStatic
    fun isCustomUrl(url: String?): Boolean {
        // Null is never custom; any scheme other than http or https, except about:blank and
        // anything starting with it, counts as custom.
        return url != null && !URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url) && !url.startsWith("about:blank")
    }
}
