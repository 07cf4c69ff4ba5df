/*
 * Abstraction over a WebView host: navigation calls (load, post, reload, back, clear history), the
 * onPause and onResume lifecycle hooks, layout margins, and listener and client setters. getView
 * exposes the underlying WebView.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.RelativeLayout;

public interface WebViewController {
    void clearHistory();

    WebView getView();

    void goBack();

    void loadData(String data);

    void loadUrl(String url);

    void onPause();

    void onResume();

    void postUrl(String url, String postData);

    void reload();

    void setBrowserFragmentListener(BrowserFragmentListener listener);

    void setMargin(RelativeLayout.LayoutParams layoutParams);

    void setScrollCallback(ScrollListener scrollListener);

    void setWebChromeClient(BrowserWebChromeClient browserWebChromeClient);

    void setWebViewClient(WebViewHelper webViewHelper);
}
