/*
 * Intercepts URLs loaded in a login WebView and dispatches them by substring match to handlers.
 * The handlers update login state, tokens and cookies, then tell the callback to close the web
 * view, show the native login screen, or load a follow-up URL. shouldOverrideUrlLoading is the
 * entry point. Success handlers sync the CookieManager before calling LoginManager.userInfo.
 * Return values follow the WebView convention: true means the URL was consumed, and false lets the
 * WebView load it.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.WebView
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

object LoginUrlRouter {

    // 로그인 페이지
    const val URL_LOGIN_PAGE = "member/login.ssg"

    // SNS 로그인 후 success/fail url
    const val URL_SNS_LOGIN_SUCCESS = "login_success/sns"
    const val URL_SNS_LOGIN_FAIL = "login_fail/sns"

    // 인증서 로그인
    const val URL_CERT_LOGIN_SUCCESS = "login_success/cert"
    const val URL_CERT_LOGIN_FAIL = "login_fail/cert"

    // 비회원 로그인 후 success/fail url
    const val URL_NONMENBER_LOGIN_SUCCESS = "login_success/nonMember"
    const val URL_NONMENBER_LOGIN_FAIL = "login_fail/nonMember"

    // SNS 로그인 회원가입 후 호출 return url
    const val URL_SNS_JOIN_SUCCESS = "join_success"

    // SNS 로그인 후 다시 로그인 재시도
    const val URL_SNS_LOGIN_RETRY = "login_retry/sns"

    // 로그아웃
    const val URL_LOGOUT = "member/logout"

    // 인증서 로그인 후 다시 로그인 재시도
    const val URL_CERT_LOGIN_RETRY = "login_retry/cert"

    // 비회원 로그인 후 다시 로그인 재시도
    const val URL_NONMENBER_LOGIN_RETRY = "login_retry/nonMember"

    /**
     * 로그인 웹 콜백 취급 url
     *
     * 1. 일반 유입 ex) member/login.ssg
     * 2. 로그인 성공 ex) login_success/sns (URL_SNS_LOGIN_SUCCESS 를 포함하는)
     * 3. 회원가입 일때 return url ex) join_success?retURL=... (URL_SNS_JOIN_SUCCESS 를 포함하는)
     */
    fun shouldOverrideUrlLoading(view: WebView, url: String, callback: LoginWebCallback<Boolean>): Boolean {
        // An empty URL is consumed, so the WebView loads nothing.
        if (TextUtils.isEmpty(url)) return true
        val uri = Uri.parse(url)
        // Branches are tested in order against the whole URL, query included, so the first match
        // wins. For example, "member/login.ssg?retURL=join_success" goes to showLoginPage, not the
        // join handler.
        return when {
            url.contains(URL_LOGIN_PAGE) -> {
                // Passing callback here and below compiles only because LoginWebCallback<Boolean>
                // is usable as LoginWebCallback2 and as MainUrlLoadListener.
                showLoginPage(url, uri, callback)
            }
            url.contains(URL_SNS_JOIN_SUCCESS) -> {
                isJoinSuccessCustomUrl(view, uri, callback)
            }
            // 인증서 로그인 성공 url 예외처리
            url.contains(URL_SNS_LOGIN_SUCCESS) || url.contains(URL_CERT_LOGIN_SUCCESS) -> {
                // SNS and certificate success share one handler, which clears SNS cookies and
                // stores tokens taken from the query.
                handleCertLoginSuccess(uri, callback)
            }
            url.contains(URL_NONMENBER_LOGIN_SUCCESS) -> {
                handleNonMemberLoginSuccess(view, uri, callback)
            }
            url.contains(URL_SNS_LOGIN_FAIL) || url.contains(URL_CERT_LOGIN_FAIL) ||
                    url.contains(URL_NONMENBER_LOGIN_FAIL) || url.contains(URL_SNS_LOGIN_RETRY) ||
                    url.contains(URL_CERT_LOGIN_RETRY) || url.contains(URL_NONMENBER_LOGIN_RETRY) -> {
                // Failure and retry URLs both close the web view; only retry URLs also reopen the
                // login screen.
                isLoginFailCustomUrl(url, callback)
            }
            url.contains(URL_LOGOUT) -> {
                handleLogout(view, uri, callback)
            }
            else -> {
                // Unrecognised URLs return false so the WebView loads them normally.
                false
            }
        }
    }

    @JvmStatic
    fun <T> showLoginPage(url: String, uri: Uri, callback: LoginWebCallback2<T>): T {
        SsgLogger.d("DEVUSER_CHECK: isLoginPage >> url = $url, uri = $uri")
        // The retURL query parameter is the default return URL.
        var returnUrl = uri.getQueryParameter("retURL")
        if (url.contains("m_nav_elist")) {
            try {
                // Takes everything after "retURL=" (6 letters plus 1 for '='), so a return URL
                // carrying its own query survives whole. For example, "...&retURL=a%3Fb%26c"
                // decodes to "a?b&c".
                returnUrl = URLDecoder.decode(url.substring(url.indexOf("retURL") + 6 + 1), "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                // On failure, returnUrl keeps the query-parameter value.
                e.printStackTrace()
            }
        }

        // 로그인 이후 이동할 return url 을 설정한다. t 값이 있으면 type 파라미터를 붙인다.
        val type = uri.getQueryParameter("t")

        if (!returnUrl.isNullOrEmpty()) {
            if (!type.isNullOrEmpty()) {
                // Uses '?' or '&' depending on whether returnUrl already has a query. For example,
                // "/a" with t=order becomes "/a?type=order", and "/a?x=1" becomes
                // "/a?x=1&type=order".
                returnUrl = String.format("%s%stype=%s", returnUrl, if (Uri.parse(returnUrl).query == null) "?" else "&", type)
            }
            SsgLogger.d("DEVUSER_CHECK : isLoginPage >> set retUrl : $returnUrl")
            // Only a non-empty return URL is stored here.
            LoginManager.returnUrl = returnUrl
        }


        if (url.contains("checkAdult.ssg")) {
            // 성인인증 페이지에서 넘어온 경우
            SsgLogger.d("DEVUSER_CHECK : isLoginPage >> set retUrl (EXTRA_KEY_CHECK_ADULT) : $returnUrl")
            // Unlike the block above, this stores returnUrl even when it is null or empty.
            // Execution then continues to the login check.
            LoginManager.returnUrl = returnUrl
            callback.onCloseWeb()
        }

        if (CookieUtil.isLogin) {
            // When already logged in, the callback decides the result and no login screen is
            // shown.
            return callback.onAlreadyLogin(returnUrl)
        }

        // t 값에 따라 로그인 화면에 넘길 파라미터를 설정한다.
        val bundle = Bundle()
        // Type "auth" sets adultYn; "order" or "trip" sets itemOrderType; any other type adds no
        // extras.
        if ("auth" == type) {
            SsgLogger.d("DEVUSER_CHECK : EXTRA_KEY_ADULT_YN true")
            bundle.putString("adultYn", "true")
        }
        if ("order" == type || "trip" == type) {
            SsgLogger.d("DEVUSER_CHECK : EXTRA_KEY_ITEM_ORDER_TYPE $type")
            bundle.putString("itemOrderType", type)
        }
        return callback.onShowLoginScreen(bundle, url)
    }

    /**
     * Returns true at once; navigation happens later, inside onSuccess, after the asynchronous
     * logout completes.
     */
    private fun handleLogout(webView: WebView, uri: Uri, callback: LoginWebCallback<Boolean>?): Boolean {
        // 로그아웃 로직: 비동기 호출. 다 끝나면 이동 처리.
        callback?.onShowLoading()
        LoginManager.logout(webView.context,
                ErrorHandlingCallback(
                        object : ResponseCallback<Any> {
                            override fun onSuccess(url: String, data: Any?) {
                                callback?.onHideLoading()
                                // This handler reads "returnUrl", not "retURL". Without it, the
                                // WebView stays where it is after logout.
                                val returnUrl = uri.getQueryParameter("returnUrl")
                                if (returnUrl != null) {
                                    webView.loadUrl(returnUrl)
                                }
                            }

                            override fun onFailure(url: String, errorType: BridgeErrorType, errorData: Any?): Boolean {
                                callback?.onHideLoading()
                                return false
                            }

                            override fun onNetworkError(url: String, statusCode: Int, errorMessage: String?): Boolean {
                                return false
                            }

                            override fun onCancel() {
                                callback?.onHideLoading()
                            }

                            override fun onException(url: String?) {
                                callback?.onHideLoading()
                            }
                        },
                        {
                            callback?.onHideLoading()
                        }
                ), true)
        return true
    }

    private fun handleNonMemberLoginSuccess(webView: WebView, uri: Uri, callback: LoginWebCallback<Boolean>?): Boolean {
        val cookieManager = CookieManager.getInstance()
        // The cookie sync runs first, so cookies set by the login page are persisted before
        // LoginManager.userInfo is called.
        cookieManager.sync()
        LoginManager.userInfo(null)
        val url = uri.getQueryParameter("url")
        // With no url parameter the web view closes; otherwise the target loads in the same
        // WebView.
        if (url.isNullOrEmpty()) {
            callback?.onCloseWeb()
        } else {
            webView.loadUrl(url)
        }
        return true
    }

    private fun handleCertLoginSuccess(uri: Uri, callback: LoginWebCallback<Boolean>?): Boolean {
        val cookieManager = CookieManager.getInstance()
        cookieManager.sync()
        CookieUtil.removeSnsCookies()
        // Missing tokens reach updateToken as null.
        val authToken = uri.getQueryParameter("authToken")
        val refreshToken = uri.getQueryParameter("refreshToken")
        SsoTokenManager.updateToken(refreshToken, authToken)
        // Certificate or SNS login turns off the bio-login preference.
        AppPreferences.useBioLogin = false

        LoginManager.userInfo(null)
        callback?.onCloseWeb()
        return true
    }

    /**
     * Always returns true, even with a null callback.
     */
    fun isLoginFailCustomUrl(url: String, callback: LoginWebCallback2<Boolean>?): Boolean {
        callback?.onCloseWeb()

        // 재시도 url 이면 로그인 창을 띄운다.
        if (url.contains(URL_SNS_LOGIN_RETRY) || url.contains(URL_CERT_LOGIN_RETRY) ||
                url.contains(URL_NONMENBER_LOGIN_RETRY)) {
            // The login screen is requested after onCloseWeb, with no extras bundle.
            callback?.onShowLoginScreen(null, url)
        }
        return true
    }

    fun isJoinSuccessCustomUrl(webView: WebView, uri: Uri, callback: MainUrlLoadListener?): Boolean {
        val cookieManager = CookieManager.getInstance()
        cookieManager.sync()
        LoginManager.userInfo(null)
        // retURL may be null and is passed on unchanged.
        val retUrl = uri.getQueryParameter("retURL")

        callback?.onGoMainAndLoadUrl(retUrl)
        return true
    }
}
