/*
 * Reads and clears WebView cookies through the shared CookieManager. Each named getter looks up
 * one cookie for a fixed domain through getCookie, which splits the manager's cookie string on
 * ';', splits each pair on its first '=', and trims both sides. The two remove functions walk
 * fixed lists of domains or cookie names, overwrite each matching cookie with the value built by
 * formattedCookieToExpire, and call sync at the end.
 */
package unnamed

import android.text.TextUtils
import android.webkit.CookieManager

object CookieUtil {

    /**
     * These are the names removeSsgAuthCookies works through, checking each one separately, so a
     * name that is not currently set is skipped.
     */
    private val authCookieNames: MutableList<String> = ArrayList<String>().apply {
        add("CKWHERE")
        add("FSID")
        add("FSID1")
        add("MEMBER_ID")
        add("FS0")
        add("FS1")
        add("LOGIN_YN")
        add("KEEP_LOGIN")
        add("where")
        add("FS")
        add("PT")
        add("before_ckval")
        add("usePCmode")
    }

    /**
     * For each of these domains, removeSnsCookies reads every cookie name and expires it.
     */
    private val snsDomains: MutableList<String> = ArrayList<String>().apply {
        add("https://.naver.com") // 네이버
        add("https://.kakao.com") // 카카오
    }

    /**
     * FS0 쿠키 값을 반환한다.
     */
    @JvmStatic
    val fs0: String?
        get() = getCookie(".shop.example", "FS0")?.trim { it <= ' ' }

    /**
     * FS1 쿠키 값을 반환한다.
     */
    @JvmStatic
    val fs1: String?
        get() = getCookie(".shop.example", "FS1")?.trim { it <= ' ' }

    /**
     * PT 쿠키 값을 반환한다.
     */
    @JvmStatic
    val pT: String?
        get() = getCookie(".shop.example", "PT")?.trim { it <= ' ' }

    /**
     * FSID 쿠키 값을 반환한다.
     */
    @JvmStatic
    val fsid: String?
        get() = getCookie(".shop.example", "FSID")?.trim { it <= ' ' }

    /**
     * MEMBER_ID (회원번호)를 반환한다.
     */
    @JvmStatic
    val memberId: String?
        get() = getCookie(".shop.example", "MEMBER_ID")?.trim { it <= ' ' }

    @JvmStatic
    val ckWhere: String?
        get() = getCookie(".shop.example", "CKWHERE")?.trim { it <= ' ' }

    @JvmStatic
    val isLogin: Boolean
        get() {
            val cookieManager = CookieManager.getInstance()
            val value = cookieManager.getCookie2(".shop.example", "LOGIN_YN")
            AppLogger.d("isLogin >> $value")
            // Only the exact value T counts as logged in, so null, empty or any other value gives
            // false.
            return !value.isNullOrEmpty() && "T" == value
        }

    /**
     * Returns an empty string, not null, when there are no cookies or the name is absent. For
     * 'a=1; b=x=y' and name b it returns 'x=y', because the split stops at the first '='.
     */
    @JvmStatic
    fun getCookie(url: String?, name: String): String? {
        val cookie: String? = getCookies(url)
        if (!cookie.isNullOrEmpty()) {
            val cookieArry = cookie.split(";").toTypedArray()
            if (cookieArry.isNotEmpty()) {
                for (s in cookieArry) {
                    val value = s.split("=".toRegex(), limit = 2).toTypedArray()
                    val key = value[0].trim { it <= ' ' }
                    // A fragment without "=" has no second element and is read as an empty
                    // value.
                    val cookieValue = value.getOrElse(1) { "" }.trim { it <= ' ' }
                    if (name == key) {
                        return cookieValue
                    }
                }
            }
        }
        return ""
    }

    /**
     * Turns a null or empty result from the manager into an empty string.
     */
    fun getCookies(url: String?): String? {
        val cookieManager = CookieManager.getInstance()
        val cookies = cookieManager.getCookie(url)
        return if (TextUtils.isEmpty(cookies)) {
            ""
        } else cookies
    }

    @JvmStatic
    fun removeSnsCookies() {
        for (domain in snsDomains) {
            // Names are read again for each domain, so every cookie present at call time is
            // expired, not only a fixed set.
            for (name in CookieManager.getInstance().getCookies2(domain).parseCookieNames()) {
                CookieManager.getInstance()
                    .setCookie(domain, CookieManager.getInstance().formattedCookieToExpire(name))
            }
        }
        CookieManager.getInstance().sync()
    }

    @JvmStatic
    fun removeSsgAuthCookies() {
        for (name in authCookieNames) {
            // The value is trimmed and checked for emptiness so that only names that currently
            // hold a value are overwritten.
            val value: String = CookieManager.getInstance().getCookie2(".shop.example", name).trim()
            if (!TextUtils.isEmpty(value)) {
                CookieManager.getInstance().setCookie2(
                    ".shop.example",
                    CookieManager.getInstance().formattedCookieToExpire(name)
                )
            }
        }
        CookieManager.getInstance().sync()
    }

    /**
     * Collects the trimmed text before the first '=' of each non-empty ';' fragment, and gives an
     * empty list for a null or empty receiver.
     */
    private fun String?.parseCookieNames(): List<String> {
        val cookieNames: MutableList<String> = ArrayList()
        if (!TextUtils.isEmpty(this)) {
            val cookieArry = this!!.split(";").toTypedArray()
            if (cookieArry.isNotEmpty()) {
                for (s in cookieArry) {
                    if (!TextUtils.isEmpty(s)) {
                        val value = s.split("=".toRegex(), limit = 2).toTypedArray()
                        cookieNames.add(value[0].trim { it <= ' ' })
                    }
                }
            }
            return cookieNames
        }
        return cookieNames
    }

}
