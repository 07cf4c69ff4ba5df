/*
 * Wraps a WebView made in code as a RecyclerView row that sizes to its content and sends every
 * link tap to the app's web launcher instead of navigating inside the banner. The constructor
 * wires the client, chrome client and download listener once; binding code then calls
 * setEventListener and loadUrl for each row. The listener field is read when a link is tapped, so
 * a listener set after loading still decides the mall.
 */
package unnamed;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;

/**
 * A list row showing an HTML banner in a WebView made in code. Links tapped in the banner are not
 * followed inline: they open in the app's web screen, in the mall of the screen set through
 * setEventListener (the top mall until then).
 */
public class WebViewHolder extends RecyclerView.ViewHolder {
    private final WebView webView;
    @Nullable
    private BridgeCallback eventListener;

    public WebViewHolder(@NonNull WebView webView) {
        super(webView);
        this.webView = webView;
        // Full width with wrap-content height, so the row grows to the banner's rendered height.
        webView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The client must be set before any loadUrl so the first link is already routed.
        webView.setWebViewClient(new BannerWebViewClient(webView));
        webView.setWebChromeClient(new BrowserWebChromeClient());
        webView.setDownloadListener(new FileDownloadListener(SsgApplication.sActivityContext));
    }

    public WebView getWebView() {
        return webView;
    }

    public void setEventListener(@Nullable BridgeCallback eventListener) {
        this.eventListener = eventListener;
    }

    /** Loads the banner page; an empty URL leaves the view as it is. */
    public void loadUrl(@Nullable String url) {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    private class BannerWebViewClient extends WebViewHelper {
        BannerWebViewClient(WebView webView) {
            // Applies the helper's default settings to the view while the client is being built,
            // so they are in place before the holder loads anything.
            applyDefaultWebSettings(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // True keeps the banner on its own page while the link opens in the web screen.
            DisplayMall displayMall = eventListener != null
                    ? eventListener.getDisplayMall()
                    : DisplayMallProvider.getTopDisplayMall();
            WebLauncher.get().loadUrlFP(displayMall, url);
            return true;
        }
    }
}
