package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * The in-app browser: shows the page at the intent's URL in a web view of its own, over the
 * screen that opened it; back closes it. An intent without a URL closes it at once.
 */
class BrowserActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(EXTRA_URL)
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        val webView = WebView(this).apply {
            // Links of the page open in this web view, not in an outside browser.
            webViewClient = WebViewClient()
        }
        setContentView(webView)
        webView.loadUrl(url)
    }

    companion object {
        private const val EXTRA_URL = "url"

        @JvmStatic
        fun getBrowserIntent(context: Context, url: String?): Intent =
            Intent(context, BrowserActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
