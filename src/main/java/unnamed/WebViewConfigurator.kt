/*
 * Applies one fixed set of WebView options: focus and scrollbar behaviour, cookies including
 * third-party, JavaScript with automatic windows, DOM storage, file access and wide-viewport
 * layout, with zoom and caching depending on the two flags.
 */
package unnamed

import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

object WebViewConfigurator {
    fun webViewSettings(webView: WebView, zoomAble: Boolean, fullWebView: Boolean) {
        webView.isHapticFeedbackEnabled = false
        webView.isFocusable = true
        webView.isFocusableInTouchMode = true
        // Gives the WebView input focus, searching downward, so key events and the keyboard can
        // reach page fields.
        webView.requestFocus(View.FOCUS_DOWN)
        webView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = true
        val setting = webView.settings
        // Remote debugging is only touched in debug builds, and even then WebViewDebugConfig
        // decides the value; the switch is static and applies to every WebView in the process.
        if (BuildConfig.DEBUG) {
            WebView.setWebContentsDebuggingEnabled(WebViewDebugConfig.isDebuggable())
        }
        // Mixed 컨텐츠 사용 설정
        setting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // 웹뷰 쿠키 허용
        CookieManager.getInstance().setAcceptCookie(true)
        // 웹뷰 3rd party 쿠키 허용
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        // HTML5 Auto play 설정
        setting.mediaPlaybackRequiresUserGesture = false
        // 줌 버튼을 숨김
        setting.displayZoomControls = false
        // 자바스크립트 사용 여부
        setting.javaScriptEnabled = true
        //기본 인코딩
        setting.defaultTextEncodingName = "utf-8"
        setting.loadsImagesAutomatically = true
        setting.pluginState = WebSettings.PluginState.ON
        setting.lightTouchEnabled = true
        setting.loadWithOverviewMode = true
        setting.useWideViewPort = true
        // 랜더링 우선순위
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // 멀티 윈도우 허용여부
        setting.setSupportMultipleWindows(true)
        // 자바스크립트 새창 실행 허용여부
        setting.javaScriptCanOpenWindowsAutomatically = true
        // DOM 저장 허용여부
        setting.domStorageEnabled = true
        // 파일 접근 허용여부
        setting.allowFileAccess = true
        // 폼데이터 저장 허용여부
        setting.saveFormData = false
        // 패스워드 저장 허용여부
        setting.savePassword = false
        // 핀치 두손가락 제스쳐 허용여부
        setting.builtInZoomControls = zoomAble
        setting.setSupportZoom(zoomAble)
        // full 웹뷰가 아니고 웹뷰 캐시 설정이 꺼져 있으면 캐시를 사용하지 않음
        if (!fullWebView) {
            // Cache mode changes only when this is not a full WebView and the preference is off;
            // otherwise the default cache mode stays.
            if (!AppPreferences2.isWebViewCache()) {
                setting.cacheMode = WebSettings.LOAD_NO_CACHE
            }
        }
    }
}
