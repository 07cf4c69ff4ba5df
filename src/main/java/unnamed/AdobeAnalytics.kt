package unnamed

import android.os.Handler
import android.os.Looper

import com.adobe.marketing.mobile.Identity

/**
 * Opens a URL of the app's web pages with the Adobe visitor info appended, so the web analytics
 * see the same visitor as the app (as FragmentManagerUtils.showWebViewFragment does for the first
 * web call).
 */
object AdobeAnalytics {

    /**
     * While Adobe is active and initialised the URL gets the visitor info first (the callback may
     * come on another thread, so the page is opened on the main thread); otherwise it opens as is.
     */
    @JvmStatic
    fun urlWithAdobeVisitorInfo(url: String?) {
        if (url.isNullOrEmpty()) return
        val adobe = AdobeManager.getInstance()
        if (adobe.isAdobeActive() && adobe.isSdkInit()) {
            Identity.appendVisitorInfoForURL(url) { visitorUrl ->
                Handler(Looper.getMainLooper()).post { WebLauncher.get().loadUrl(visitorUrl ?: url) }
            }
        } else {
            WebLauncher.get().loadUrl(url)
        }
    }
}
