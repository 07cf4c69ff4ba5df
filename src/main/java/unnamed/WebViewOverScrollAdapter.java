/*
 * Lets the over-scroll decorator treat a WebView as its scrolling view. The start counts as
 * reached when the WebView cannot scroll up (-1), and the end when it cannot scroll down (1).
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

public class WebViewOverScrollAdapter implements IOverScrollDecoratorAdapter {

    public final WebView webView;

    public WebViewOverScrollAdapter(WebView webView) {
        this.webView = webView;
    }

    @Override
    public View getView() {
        return webView;
    }

    @Override
    public boolean isInAbsoluteStart() {
        return !webView.canScrollVertically(-1);
    }

    @Override
    public boolean isInAbsoluteEnd() {
        return !webView.canScrollVertically(1);
    }
}
