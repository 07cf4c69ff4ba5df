/*
 * Walks from a web view up to the fragment that hosts it, then takes the fragment below that one
 * in the activity's stack. If that fragment is one of the two web screen types, it returns that
 * screen's web view.
 */
package unnamed

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.minolio.base.presentation.web.inapp.InAppFullWebViewFragment
import com.minolio.base.presentation.web.view.WebViewBaseFragment

/**
 * Finds the "opener" of a web page: the web view of the screen directly below the screen that
 * holds the given web view in the fragment stack. Null when the web view is not inside a
 * fragment, or the screen below is not a web screen.
 */
object WebViewOpenerFinder {
    @JvmStatic
    fun findOpener(webView: WebView): WebView? {
        val fragment = try {
            FragmentManager.findFragment<Fragment>(webView)
        } catch (e: IllegalStateException) {
            // The web view is not attached under a fragment.
            return null
        }
        // A fragment detached from its activity has no stack to search.
        val activity = fragment.activity ?: return null
        // The first branch still yields null when that fragment holds no web view wrapper.
        return when (val below = FragmentManagerUtils.getBelowFragmentInStack(activity, fragment)) {
            is WebViewBaseFragment -> below.webView?.view
            is InAppFullWebViewFragment -> below.getWebView()
            else -> null
        }
    }
}
