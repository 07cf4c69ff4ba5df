/*
 * Watches page navigation in the bot's web screen. Both forms of shouldOverrideUrlLoading, the
 * request-based one and the older string one, feed handleUrl, which decides from the url text
 * alone.
 */
package unnamed

import android.webkit.WebResourceRequest
import android.webkit.WebView

/**
 * WebViewClient of the CS bot's header web screen (CSHeaderWebViewFragment). The page closes the
 * screen with the bot's close commands (csbot/cancelScreen, csbot/closeScreen), which run onClose;
 * every other URL loads in the web view. initView gives the web view the app's web settings and
 * user agent (WebViewHelper.applyWebSettings).
 *
 * isEnabled: while true, the screen reports its closing to the ExitListener; a caller that has
 * already handled the result sets it to false.
 */
class CSWebViewClient(
    private val exitListener: ExitListener?,
    private val onClose: () -> Unit
) : WebViewHelper() {

    /**
     * Told when the user leaves the CS web screen without finishing it.
     */
    interface ExitListener {
        fun onExitFragment()
    }

    var isEnabled: Boolean = true

    fun initView(webView: WebView) {
        applyWebSettings(webView, false)
    }

    /**
     * Newer platform versions call this form. A null request or url counts as no url.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return handleUrl(request?.url?.toString())
    }

    /**
     * Older platform versions call only this form, so both forms stay overridden and behave the
     * same.
     */
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return handleUrl(url)
    }

    private fun handleUrl(url: String?): Boolean {
        // Returning false hands the url back to the web view, which loads it itself.
        if (url.isNullOrEmpty()) return false
        // contains, not equals, so a close path matches whatever host or query surrounds it.
        if (url.contains(CustomUrlHandler.URL_CSBOT_WEBVIEW_CLOSE) || url.contains(CustomUrlHandler.URL_CSBOT_ORDER_ITEM_CLOSE)) {
            onClose()
            // true keeps the web view from loading the close url after the screen is closed.
            return true
        }
        return false
    }
}
