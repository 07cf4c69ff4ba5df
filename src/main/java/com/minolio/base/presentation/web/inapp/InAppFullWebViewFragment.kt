/*
 * Hosts one WebView that fills the screen. newInstance stores the URL, onCreate restores it and
 * joins RxEventBus, onCreateView inflates the layout and initView wires the clients, JS bridge and
 * User-Agent, and loadData opens the URL. While resumed, the fragment keeps a bio-lockout receiver
 * registered on the application's activity context and drops it in onPause. Event-bus handlers
 * either reload the page at once or set pendingRefresh, which onResumeFragment reads and clears.
 * File and photo choosers go through FileChooserManager, and upload results come back through
 * onUploadSuccess.
 */
package com.minolio.base.presentation.web.inapp

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.common.widget.CommonProgressImageView
import com.minolio.base.presentation.web.browser.receiver.BioLockoutReceiver
import com.minolio.base.presentation.web.js.JSCaller
import com.minolio.base.presentation.web.js.JSFunction
import java.lang.ref.WeakReference
import unnamed.AppLogger
import unnamed.AppPreferences2
import unnamed.BrowserChromeClient
import unnamed.BrowserEventListener2
import unnamed.BrowserStateListener
import unnamed.DisplayMallBundles
import unnamed.DisplayMallProvider
import unnamed.FidoAuthManager
import unnamed.FileChooserManager
import unnamed.FileDownloadListener
import unnamed.LayoutIds
import unnamed.RxEventBus
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.StatusBarHelper
import unnamed.UrlOverrideWebClient
import unnamed.ViewIds2
import unnamed.WebBridge
import unnamed.WebViewConfigurator
import unnamed.WebViewOverlayHelper
import unnamed.EventTag

/**
 * 전체 인앱 WebView 프래그먼트
 *
 * WebView 전체가 차지하는 웹 화면을 제공한다.
 */
class InAppFullWebViewFragment : BaseFragment(), FileChooserManager.UploadCallback {

    // ========================================================================
    // WebView
    // ========================================================================
    private var webView: WebView? = null
    /**
     * Shown and hidden only by webEventListener as page progress changes.
     */
    private var progressBar: CommonProgressImageView? = null
    private var url: String? = null
    /**
     * Set by the REFRESH_WEB_PAGE event and cleared in onResumeFragment, so a refresh waits until
     * the fragment is shown again.
     */
    private var pendingRefresh = false
    /**
     * Non-null only between a successful registration in onResume and the unregister in onPause.
     * It also guards against registering twice.
     */
    private var bioLockoutReceiver: BioLockoutReceiver? = null

    /**
     * Matched with contains against the full current URL, so query strings or any host still
     * match.
     */
    private val refreshPaths = arrayOf("/m/cart/dmsShpp.ssg", "/m/cart/shareShpp.ssg")

    companion object {
        @JvmStatic
        fun newInstance(url: String): InAppFullWebViewFragment {
            AppLogger.debug("kth_web InAppFullWebViewFragment() newInstance()")
            // The url is kept in a field and also in the arguments bundle, so it is restored if the
            // system recreates the fragment.
            return InAppFullWebViewFragment().apply {
                this.url = url
                val args = Bundle()
                args.putString("url", url)
                DisplayMallBundles.putDisplayMall(args, DisplayMallProvider.topDisplayMall)
                arguments = args
            }
        }
    }

    fun getWebView(): WebView? = webView

    // ========================================================================
    // Lifecycle
    // ========================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The field set by newInstance wins. After the system recreates the fragment that field is
        // null, so the URL comes from the arguments instead.
        url = url ?: arguments?.getString("url")
        // Enables the @EventTag handlers below; onDestroy undoes this.
        RxEventBus.get().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutIds.layout_inapp_full_webview, container, false)
        webView = view.findViewById(ViewIds2.webview)
        progressBar = view.findViewById(ViewIds2.layout_progressbar)
        // Must run after webView is assigned. If the layout has no such view, initView skips all
        // setup.
        initView()
        return view
    }

    fun initView() {
        webView?.apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(Color.WHITE)

            // The property initializers for webEventListener and webClientCallback run at
            // construction, so both are set by the time onCreateView reaches here. The same two
            // objects are shared by the web client, the chrome client and the bridge.
            webViewClient = UrlOverrideWebClient(webEventListener, webClientCallback)
            webChromeClient = BrowserChromeClient(this, webEventListener, webClientCallback)
            setDownloadListener(FileDownloadListener(SsgApplication.sActivityContext))

            WebViewConfigurator.webViewSettings(this, true, true)
            // Page scripts reach the bridge under the name CommonAppMessage.
            addJavascriptInterface(WebBridge(this, webEventListener, webClientCallback, true), "CommonAppMessage")

            // User-Agent
            val userAgent = settings.userAgentString
            // Example: a default agent "Mozilla/5.0 …" becomes "Mozilla/5.0 … (ModelX;Android OS
            // 14) NFW". Because of the contains check, a second initView does not append the
            // suffix again.
            val ssgOSInfo = "(${Build.MODEL};Android OS ${Build.VERSION.RELEASE}) NFW"
            if (userAgent == null || userAgent.isEmpty()) {
                settings.userAgentString = ssgOSInfo
            } else if (!userAgent.contains(ssgOSInfo)) {
                settings.userAgentString = String.format("%s %s", userAgent, ssgOSInfo)
            } else {
                settings.userAgentString = userAgent
            }

            // WebView 마스킹
            if (AppPreferences2.isMaskWebView()) {
                // The helper gets only a weak reference, so it does not keep the WebView alive.
                WebViewOverlayHelper(SsgApplication.sActivityContext, WeakReference(this))
            }
        }
    }

    override fun loadData() {
        // Does nothing when no URL was given.
        url?.let { webView?.loadUrl(it) }
    }

    /**
     * 외부에서 URL 로드
     */
    fun loadUrl(url: String?) {
        url?.let { webView?.loadUrl(it) }
    }

    override fun onBackPressed(): Boolean {
        // With no WebView the back press is consumed, so the host does nothing.
        val wv = webView ?: return true
        val history = wv.copyBackForwardList()
        // An index above 0 means an earlier page exists. At index 2, for example, the WebView
        // steps back to 1. At 0 the decision passes to BaseFragment.
        if (history.currentIndex > 0) {
            wv.goBackOrForward(-1)
            return true
        }
        return super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        AppLogger.debug("kth_web InAppFullWebViewFragment() onResume()")
        webView?.onResume()

        // 생체인증 잠금 리시버 등록
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // initBioLockout runs on every resume, but the receiver is registered only once per
            // resume/pause cycle.
            FidoAuthManager.initBioLockout()
            try {
                if (bioLockoutReceiver == null) {
                    bioLockoutReceiver = BioLockoutReceiver()
                    // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this
                    // receiver.
                    ContextCompat.registerReceiver(
                        SsgApplication.sActivityContext,
                        bioLockoutReceiver,
                        IntentFilter("com.lordara.fido.ACTION_BIO_LOCKOUT_RESET"),
                        null,
                        null,
                        ContextCompat.RECEIVER_NOT_EXPORTED
                    )
                }
            } catch (_: Exception) {
                // Resetting the field lets the next onResume try to register again.
                bioLockoutReceiver = null
            }
        }
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()

        // 생체인증 잠금 리시버 해제
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                bioLockoutReceiver?.let {
                    // The receiver is unregistered from the same context it was registered on. The
                    // field is cleared only when that call returns normally.
                    SsgApplication.sActivityContext.unregisterReceiver(it)
                    bioLockoutReceiver = null
                }
            } catch (_: Exception) {
            }
        }
    }

    override fun onResumeFragment() {
        // Tablet state is updated before BaseFragment's own resume handling runs.
        updateTabletState()
        super.onResumeFragment()
        StatusBarHelper.setSystemBarColor(Color.parseColor("#ffffff"), true)
        // The flag is cleared whether or not the URL matched. For example,
        // ".../m/cart/dmsShpp.ssg?x=1" gets the JS refresh, while any other page just loses the
        // pending request.
        if (pendingRefresh) {
            webView?.url?.let { url ->
                if (refreshPaths.any { url.contains(it) }) {
                    JSCaller.callJS(getWebView(), JSFunction.REFRESH_WEB_PAGE.script)
                }
            }
            pendingRefresh = false
        }
    }

    override fun onDetach() {
        // Puts the system bar back to its default color after the white color set in
        // onResumeFragment.
        StatusBarHelper.setSystemBarColor()
        super.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxEventBus.get().unRegister(this)
    }

    // ========================================================================
    // ActivityResult (파일 업로드)
    // ========================================================================

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // FileChooserManager owns the request codes. On success it calls onUploadSuccess with a
        // script.
        FileChooserManager.get().onActivityResult(activity, requestCode, resultCode, data, this)
    }

    override fun onUploadSuccess(javascript: String?) {
        // The string goes to loadUrl unchanged; null does nothing.
        javascript?.let { webView?.loadUrl(it) }
    }

    // ========================================================================
    // 이벤트 콜백
    // ========================================================================

    private val webEventListener = object : BrowserEventListener2.BrowserEventAdapter() {
        override fun onHideProgressBar() {
            progressBar?.visibility = View.GONE
        }

        override fun onShowProgressBar(webview: WebView?, value: Int) {
            // Values of 100 or more hide the bar: 40 shows it, 100 hides it.
            if (value >= 100) onHideProgressBar()
            else onShowProgressBar()
        }

        override fun onShowProgressBar() {
            progressBar?.visibility = View.VISIBLE
        }

        override fun onOpenFileChooser5(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        ) {
            // fileChooserParams is not forwarded. Only the fragment and the page's callback reach
            // FileChooserManager.
            FileChooserManager.get().openFileChooser(this@InAppFullWebViewFragment, null, filePathCallback)
        }

        override fun onOpenPhotoChooser(index: String?) {
            FileChooserManager.get().openPhotoChooser(this@InAppFullWebViewFragment, index)
        }
    }

    /**
     * Overrides nothing, so every state callback keeps the adapter's behavior.
     */
    private val webClientCallback = object : BrowserStateListener.WebViewStateAdapter() {}

    // ========================================================================
    // @EventTag 이벤트 핸들러
    // ========================================================================

    @EventTag(eventTag = "REFRESH_WEB_PAGE")
    fun refreshWebPage() {
        // Only sets the flag. The refresh happens the next time onResumeFragment runs.
        pendingRefresh = true
    }

    @EventTag(eventTag = "LOGIN_COMPLETED")
    fun receiveLoginFinish() {
        webView?.reload()
    }

    @EventTag(eventTag = "SETTING_CARD_LIST_REFRESH_WEB_VIEW")
    fun fromSettingRefreshWebView() {
        // Reloads only when the current URL contains myssg/main.ssg. With no URL the comparison is
        // false.
        if (webView?.url?.contains("myssg/main.ssg") == true) {
            webView?.reload()
        }
    }

    @EventTag(eventTag = "RELOAD_MALL_SWIPE_MENU_DATA")
    fun reloadWebView(refreshType: Any) {
        // A non-Int argument throws ClassCastException. With 1, the page reloads only when
        // isTopFragmentInStack says this fragment's tag is not on top. With 0 or any other number
        // it always reloads.
        when (refreshType as Int) {
            0 -> webView?.reload()
            1 -> {
                if (!ScreenStack.isTopFragmentInStack(SsgApplication.sActivityContext, tag)) {
                    webView?.reload()
                }
            }
            else -> webView?.reload()
        }
    }
}
