/*
 * The page and error callbacks mirror WebViewClient's and pass the WebView along with the URL,
 * request or error. updateAppLayout and setClearHistory take only a URL or a flag, and
 * shouldOverrideUrlLoading also receives whether a user gesture started the load.
 */
package unnamed;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * What a web view client hands on to its URL router (BrowserWebViewClient -> UrlRouterImpl): page
 * start and finish, URL overrides, layout updates, history clearing and load errors.
 */
public interface CustomUrlRouter {
    void onPageStarted(WebView view, String url);

    void onPageFinished(WebView view, String url);

    /**
     * True when the router handled the URL and the web view must not load it.
     */
    boolean shouldOverrideUrlLoading(WebView view, String url, boolean hasGesture);

    void updateAppLayout(String url);

    void setClearHistory(boolean clear);

    void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);
}
