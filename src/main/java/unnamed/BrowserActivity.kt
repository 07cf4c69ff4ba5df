/*
 * Single-screen in-app browser that builds its WebView in code rather than from a layout; other
 * screens start it through getBrowserIntent.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * The in-app browser: shows the page at the intent's URL in a web view of its own, over the
 * screen that opened it; back closes it. An intent without a URL closes it at once.
 */
class BrowserActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(EXTRA_URL)
        // Checked before any WebView is made, so a missing or empty URL costs nothing but the
        // finish.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        val webView = WebView(this)
        // Set up as the app's other web screens: the app's settings and user agent, its cookies on
        // each page, the page bridge and the URL router; links of the page open in this web view.
        val client = BrowserWebViewClient()
        // initView runs before the client is installed and the page is loaded, so its setup
        // applies from the first load.
        client.initView(webView)
        webView.webViewClient = client
        setContentView(webView)
        webView.loadUrl(url)
    }

    companion object {
        private const val EXTRA_URL = "url"

        /**
         * A null url is still put into the intent; onCreate then finishes at once.
         */
        @JvmStatic
        fun getBrowserIntent(context: Context, url: String?): Intent =
            Intent(context, BrowserActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
