/*
 * Connects a WebView's chrome events to the hosting activity. Popup windows opened by page script
 * go to a native landing page, a custom URL handler or a popup layer. JavaScript alert and confirm
 * calls become native dialogs. Fullscreen video is shown in a black container on the activity's
 * decor view: onShowCustomView stores the view and callback, then setCustomViewFullscreen(true)
 * saves the orientation and system UI flags, and onHideCustomView restores them through
 * setCustomViewFullscreen(false). All UI work goes through SsgApplication.sActivityContext, while
 * progress, file choosing and permission requests are handed to the listener or
 * WebPermissionHandler.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Message
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.minolio.base.SsgApplication
import com.minolio.base.presentation.common.layer.web.WindowOpenPopupFragment

class BrowserChromeClient(
    val webView: WebView,
    val onBrowserEventListener: BrowserEventListener2?,
    val onBrowserWebViewStateListener: BrowserStateListener?
) : WebChromeClient() {
    /**
     * A non-null customView marks fullscreen mode as active; the two backup fields hold what the
     * exit path restores.
     */
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    private var systemUiVisibilityBackup = 0
    private var requestedOrientationBackup = 0
    private var fullscreenContainer: FrameLayout? = null

    // Shows the custom (e.g. video) view over the whole decor view, or restores the previous state.
    private fun setCustomViewFullscreen(isFullscreen: Boolean) {
        if (customView == null) return
        if (isFullscreen) {
            customView!!.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            requestedOrientationBackup = SsgApplication.sActivityContext.requestedOrientation
            fullscreenContainer = FullscreenContainer(SsgApplication.sActivityContext)
            fullscreenContainer!!.addView(
                customView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            val decor =
                SsgApplication.sActivityContext.window.decorView as FrameLayout
            decor.addView(
                fullscreenContainer,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            // The immersive flags are set on customView rather than the decor, so this value is
            // the decor's own state, which is restored on exit.
            systemUiVisibilityBackup = decor.systemUiVisibility
            SsgApplication.sActivityContext
                .requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            val decor =
                SsgApplication.sActivityContext.window.decorView as FrameLayout
            decor.removeView(fullscreenContainer)
            decor.systemUiVisibility = systemUiVisibilityBackup
            fullscreenContainer = null
            // Clearing customView lets onShowCustomView accept the next view and makes a repeated
            // onHideCustomView return early.
            customView = null
            if (customViewCallback != null) customViewCallback!!.onCustomViewHidden()
            SsgApplication.sActivityContext
                .requestedOrientation = requestedOrientationBackup
        }
    }

    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ): Boolean {
        // Resolves the link that requested the new window before falling back to a popup layer.
        val newWebViewHandler = view.handler.obtainMessage()
        view.requestFocusNodeHref(newWebViewHandler)
        val url = newWebViewHandler.data.getString("url")
        if (!TextUtils.isEmpty(url)) {
            if (url != null) {
                // about:blank and javascript URLs skip the URL rules and fall through to the popup
                // layer.
                if (!url.contains("about:blank") && !url.startsWith("javascript")) {
                    val isNativePage =
                        NativeLandingRuleManager.getInstance()
                            .getNativeLandingRuleInfo(url)
                    // A nativePageType of -1 means no native page; any other type is loaded in
                    // this client's webView, not in the requesting view.
                    if (isNativePage != null && isNativePage.nativePageType != -1) {
                        webView.loadUrl(url)
                        return true
                    }
                    var isHandleLoadUrl: Boolean =
                        CustomUrlHandler.getInstance()
                            .handleWebCustomUrlRule(
                                true,
                                view,
                                url,
                                onBrowserEventListener,
                                onBrowserWebViewStateListener
                            )
                    // This debug toast shows the URL and whether the custom URL rule consumed it.
                    if (AppPreferences2.isShowCustomUrlInfo() && CustomUrlChecker.isCustomUrl(url)) Toast.makeText(
                        SsgApplication.getContext(),
                        SsgApplication.getContext().getString(
                            StringResourceIds.admin_action_bar_show_custom_url_toast
                        ) + url + SsgApplication.getContext()
                            .getString(
                                StringResourceIds.admin_action_bar_show_custom_url_toast2
                            ) + isHandleLoadUrl, Toast.LENGTH_SHORT
                    ).show()
                    if (isHandleLoadUrl) return true
                    // Non-HTTP(S) schemes get one more check as an intent URL; anything left over,
                    // including plain web URLs, opens in the popup layer.
                    if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) {
                        isHandleLoadUrl = CustomUrlHandler.getInstance().isIntentUrl(url)
                        if (isHandleLoadUrl) {
                            return true
                        }
                    }
                }
            }
        }
        // The fragment receives resultMsg, and returning true tells WebView that a new window is
        // being created.
        ScreenStack.addLayerScreen(
            SsgApplication.sActivityContext,
            WindowOpenPopupFragment.newInstance(resultMsg)
        )
        return true
    }

    override fun onHideCustomView() {
        if (customView == null) return
        setCustomViewFullscreen(false)
    }

    override fun onJsAlert(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
    ): Boolean {
        // An empty message is confirmed without a dialog, because returning true obliges this code
        // to resolve the JsResult itself.
        if (message.isEmpty()) {
            result.confirm()
        } else {
            AlertDialogBuilder(SsgApplication.sActivityContext)
                .setMessage(message)
                .setPositiveButton(
                    StringResourceIds.ok
                ) { dialogInterface: DialogInterface?, i: Int -> result.confirm() }
                .show()
        }
        return true
    }

    override fun onJsConfirm(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
    ): Boolean {
        // Only the two buttons resolve the result: OK confirms and Cancel cancels.
        if (message.isEmpty()) {
            result.confirm()
        } else {
            AlertDialogBuilder(SsgApplication.sActivityContext)
                .setMessage(message)
                .setPositiveButton(
                    StringResourceIds.ok
                ) { dialogInterface: DialogInterface?, i: Int -> result.confirm() }
                .setNegativeButton(
                    StringResourceIds.cancel
                ) { dialogInterface: DialogInterface?, i: Int -> result.cancel() }
                .show()
        }
        return true
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        WebPermissionHandler.permissionRequest(
            SsgApplication.sActivityContext,
            request
        )
    }

    override fun onProgressChanged(webview: WebView, newProgress: Int) {
        if (this.onBrowserEventListener != null) {
            this.onBrowserEventListener.onShowProgressBar(webview, newProgress)
        }
        super.onProgressChanged(webview, newProgress)
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        // A second view arriving while one is shown is refused by hiding it at once.
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        customView = view
        customViewCallback = callback
        setCustomViewFullscreen(true)
        super.onShowCustomView(view, callback)
    }

    /**
     * The black background fills the area around video that does not cover the whole screen.
     */
    class FullscreenContainer(context: Context) : FrameLayout(context) {
        init {
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.black))
        }

        // Consumes every touch so nothing beneath the fullscreen view receives it.
        override fun onTouchEvent(evt: MotionEvent): Boolean {
            return true
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Without a listener the callback gets null, so the chooser resolves as cancelled.
        if (onBrowserEventListener != null) onBrowserEventListener.onOpenFileChooser5(
            webView,
            filePathCallback,
            fileChooserParams
        )
        else filePathCallback?.onReceiveValue(null)
        // Returning true tells WebView that the app owns filePathCallback and will answer it.
        return true
    }
}
