/*
 * Decides, for every navigation a WebView attempts, whether the page loads in place or the app
 * takes over. Both shouldOverrideUrlLoading overloads lead to handleUrl, which tests the URL
 * string against an ordered chain of substring rules and returns at the first match. Those rules
 * cover the error page, product detail, login, chat, settings, popups, phone dialing and custom
 * rules. Page start re-applies app cookies. Page finish syncs cookies, can strip link targets by
 * script, clears history after the order-complete page and hides the progress bar through the
 * listener.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Toast

import com.minolio.base.SsgApplication
import com.minolio.base.infrastructure.policy.config.SsgAppsRemoteConfig
import com.minolio.base.presentation.common.layer.web.WebViewLayerFragment
import com.minolio.base.presentation.web.js.JSCaller
import com.minolio.base.presentation.web.js.JSFunction

import java.net.URLDecoder

/**
 * URL 오버라이드 WebViewClient
 */
class UrlOverrideWebClient(
val onBrowserEventListener: BrowserEventListener2?,
val onBrowserWebViewStateListener: BrowserStateListener?) : HistoryTrackingWebViewClient() {

override fun onPageFinished(webView: WebView?, url: String?) {
    super.onPageFinished(webView, url)

    // 쿠키 저장
    CookieStore.sync()

    // 설정에 따라 링크의 target 속성을 제거한다.
    if (SsgAppsRemoteConfig.getWebView().removeTagTarget) {
        // The script runs only while the remote config flag is set, and it runs again after every
        // finished page.
        JSCaller.callJS(webView, JSFunction.REMOVE_TARGET.script)
    }

    url?.run {
        // Clearing history once the order-complete page finishes means back navigation has no
        // earlier entries to return to. The substring test matches whatever query string follows.
        if( this.contains("pay.minolio.com/m/order/ordComplete.ssg") )  webView?.clearHistory()
    }

    onBrowserEventListener?.onHideProgressBar()
}

override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
    super.onPageStarted(webView, url, favicon)
    // 페이지 시작 시 앱 쿠키를 다시 설정한다.
    AppCookieManager.setAppCookies()
}

override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
    // A null WebView or URL is reported as handled, so the WebView loads nothing.
    if (webView == null || url == null) { return true }
    val uri = Uri.parse(url)
    return handleUrl(webView, uri, false)
}

override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
    if (webView == null || request == null) { return true }
    val uri = request.url ?: return true
    // The redirect flag is read only on API 24 (N) and above; on older versions false is passed.
    return handleUrl(webView, uri, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && request.isRedirect)
}

/**
 * Returns true when the WebView must not load the URL and false when it should. Rules are checked
 * in order and the first match wins. For example, a URL containing "out_popup_url" whose query is
 * four characters or shorter falls through to the "popup_url" rule, which also matches the
 * substring.
 */
fun handleUrl(webView: WebView, uri: Uri, isRedirect: Boolean): Boolean {
    var urlString: String = uri.toString()
    AppLogger.d("shouldOverrideUrlLoading()  : $urlString")
    // Empty, "#", about:blank and javascript URLs skip every rule and reach the final return true.
    if (urlString.isNotEmpty()
            && "#" != urlString.trim()
            && !urlString.contains("about:blank")
            && !urlString.startsWith("javascript")) {

        if (urlString.contains("status/page_error")) { // 오류발생 페이지 이동.
            onBrowserEventListener?.onHideProgressBar()
            return true
        }

        // 상품 상세 URL
        if(urlString.contains("/item/itemView.ssg")||
            urlString.contains("/item/itemDtl.ssg")||
            urlString.contains("/item/dealItemView.ssg")||
            urlString.contains("special/itemView.ssg")){
            // The WebView itself loads a product URL only when it has no original URL and the
            // request is a redirect. Otherwise the URL goes to
            // AdobeAnalytics.urlWithAdobeVisitorInfo and is reported as handled.
            if(webView.originalUrl == null && isRedirect){
                return false // 딥링크 / 리다이렉트 된 url 분기
            }
            AdobeAnalytics.urlWithAdobeVisitorInfo(urlString)
            return true
        }

        if (urlString.contains("member/login.ssg")) { // 로그인 페이지 또는 딥링크.
            // The router's result is returned directly. If the user is already logged in, retUrl
            // is loaded in this WebView when present; otherwise the login screen opens with the
            // given bundle.
            return LoginUrlRouter.showLoginPage(urlString, uri,
                    object : LoginWebCallback2<Boolean> {
                        override fun onAlreadyLogin(retUrl: String?): Boolean {
                            retUrl?.let { webView.loadUrl(it) }

                            return true
                        }

                        override fun onShowLoginScreen(bundle: Bundle?, url: String?): Boolean {
                            ScreenStack.showLoginScreen(SsgApplication.sActivityContext, null, bundle)
                            return true
                        }

                        override fun onCloseWeb() {
                        }
                    })
        }

        try {
            // Decoding lets an encoded chat link still match. A decoding failure, such as a
            // malformed % escape, is swallowed and the chain continues.
            val decodeUrl = URLDecoder.decode(urlString, "UTF-8")
            if (decodeUrl != null && decodeUrl.contains("talk.minolio.com/webchat/?gateType=cs") ) {
                TalkManager.openTalkCSBotChat() // 상담하기 스크린으로 딥링크 (gateType=cs: 일반 상담하기)
                return true
            }
        } catch (e: Exception) { }

        if (urlString.contains("status/open/settingView")) {
            ScreenStack.showSettingScreen(SsgApplication.sActivityContext)
            return true
        }

        // 무조건 팝업으로 열어주는 대상.
        if (urlString.contains("out_popup_url")) {
            val param = uri.query
            if (param != null && param.length > 4) {
                val outPopupUrl = param.substring(4)
                NonmemberChecker.startLinkUrl(SsgApplication.sActivityContext, outPopupUrl)
                return true
            }
        }

        if (urlString.contains("popup_url")) { // popup_url 형태로 입력된 경우 변수값 자르기
            var href: Uri? = null
            try {
                // Decoding the whole URL makes a nested, encoded URL's query readable. If parsing
                // fails, href stays null and this rule is skipped.
                val decUrl = URLDecoder.decode(urlString, "UTF-8")
                href = Uri.parse(decUrl)
            } catch (e: Exception) {}
            if (href != null) {
                val param = href.query
                if (param != null && param.length > 4) {
                    // The title is read from the undecoded uri, not from the decoded href.
                    val title = uri.getQueryParameter("title")
                    var outPopupUrl = param.substring(4)
                    if (outPopupUrl.contains("&title=")) {
                        outPopupUrl = outPopupUrl.substring(0, outPopupUrl.indexOf("&title="))
                    }
                    val hideCloseBtnStrVal = Uri.parse(outPopupUrl).getQueryParameter("hideCloseBtn")
                    // Only "Y" or "y" hides the close button; a missing or empty value leaves it
                    // shown.
                    val hideCloseBtn = !hideCloseBtnStrVal.isNullOrEmpty() && hideCloseBtnStrVal.equals("Y", ignoreCase = true)

                    val extraOption = Bundle()
                    DisplayMallBundles.putDisplayMall(extraOption, DisplayMallProvider.getTopDisplayMall())
                    extraOption.putString("url", outPopupUrl)
                    extraOption.putString("title", title)
                    extraOption.putBoolean("zoomAble", true) // 외부 팝업 URL 연결의 경우 확대 축소 가능하도록
                    extraOption.putBoolean("hideCloseBtn", hideCloseBtn)
                    ScreenStack.addLayerScreen(SsgApplication.sActivityContext,
                            WebViewLayerFragment.newInstance(extraOption, true, 0, null))

                    return true
                }
            }

        }

        if (urlString.contains("tel:")) {
            // tel://이 되어 있는 경우 tel: 형태로 변환처리.
            if (urlString.contains("tel://")) {
                urlString = urlString.replace("tel://".toRegex(), "tel:")
            }
            MarketNavigator.showDial(SsgApplication.sActivityContext, urlString)
            return true
        }

        // custom url
        val customProcess =
            CustomUrlHandler.getInstance().handleWebCustomUrlRule(true, webView, urlString,
                onBrowserEventListener, onBrowserWebViewStateListener)
        // The custom handler has already run, so the toast reports its result. The toast appears
        // only when the preference is on and the URL is a custom URL.
        if (AppPreferences2.isShowCustomUrlInfo()) {
            // 커스텀 URL 인 경우 toast 표시
            if (CustomUrlChecker.isCustomUrl(urlString)) {
                Toast.makeText(SsgApplication.getContext(),
                    SsgApplication.getContext()
                        .getString(StringResourceIds.admin_action_bar_show_custom_url_toast) + urlString + SsgApplication.getContext()
                        .getString(StringResourceIds.admin_action_bar_show_custom_url_toast2) + customProcess,
                    Toast.LENGTH_SHORT).show()
            }
        }
        if (customProcess) return true

        // http(s) URL 은 웹뷰에서 그대로 로드
        if (URLUtil.isHttpUrl(urlString) || URLUtil.isHttpsUrl(urlString)) {
            // Only http(s) URLs load in the WebView. Every other scheme, intent URL or not, is
            // reported as handled.
            return false
        } else if (CustomUrlHandler.getInstance().isIntentUrl(urlString)) {
            return true // custom process
        } else {
            return true
        }
    }
    return true
}
}
