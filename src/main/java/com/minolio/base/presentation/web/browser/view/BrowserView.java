/*
 * Hosts one full-size ObservableWebView inside a RelativeLayout and forwards the WebViewController
 * calls to it. Every constructor creates the web view, and the chrome and page clients are kept in
 * fields when set so callers can read them back. Back navigation steps through the web history and
 * asks the BrowserFragmentListener to close the browser when it cannot go back. After
 * onDestroyWebView the web view reference is null, and the methods that check it become no-ops.
 */
package com.minolio.base.presentation.web.browser.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.minolio.viewlib.observablescrollview.ObservableWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import unnamed.BrowserWebChromeClient;
import unnamed.BrowserFragmentListener;
import unnamed.WebViewHelper;
import unnamed.FileDownloadListener;
import unnamed.ScrollListener;
import unnamed.LoginFacade;
import unnamed.WebViewController;

/**
 * 웹 페이지를 사용자에게 보여주기 위한 View
 * <p/>
 * - 반드시 {@link WebViewController}의 값들을 구현해야 한다.
 */
public class BrowserView extends RelativeLayout implements WebViewController {

    public ObservableWebView webView;
    public BrowserFragmentListener browserFragmentListener;
    public BrowserWebChromeClient webChromeClient;
    public WebViewHelper webViewClient;

    public BrowserView(Context context) {
        this(context, null);
    }

    public BrowserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrowserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView();
    }

    /**
     * Runs from the constructor chain, so webView exists as soon as the view is constructed.
     */
    public void initWebView() {
        webView = new ObservableWebView(getContext());
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(webView, layoutParams);
        webView.setDownloadListener(new FileDownloadListener(getContext()));
    }

    @Override
    public void clearHistory() {
        // Only raises a flag on the page client; with no client set, the call does nothing.
        if (webViewClient != null) {
            webViewClient.setClearHistory(true);
        }
    }

    public WebSettings getSettings() {
        return webView.getSettings();
    }

    @Override
    public WebView getView() {
        return webView;
    }

    public BrowserWebChromeClient getWebChromeClient() {
        return webChromeClient;
    }

    public WebViewHelper getWebViewClient() {
        return webViewClient;
    }

    @Override
    public void goBack() {
        if (webView != null) {
            int currentIndex = webView.copyBackForwardList().getCurrentIndex();
            // Goes back one entry unless this is the first entry, or the second entry with the
            // current URL matching the LoginFacade login-page check. For example, at index 1 on
            // such a page the browser is closed instead of returning to entry 0, and at index 0 it
            // is closed too, provided a listener is set.
            if (currentIndex > 0 && (currentIndex != 1 || !LoginFacade.isKaKaoLoginPage(webView.getUrl()))) {
                webView.goBackOrForward(-1);
            } else if (browserFragmentListener != null) {
                browserFragmentListener.onCloseBrowserFragment();
            }
        }
    }

    @Override
    public void loadData(String message) {
        if (webView != null) {
            try {
                // Encoding the UTF-8 bytes as base64 lets the HTML contain characters such as '#'
                // and '%' without URL escaping; flag 0 is Base64.DEFAULT.
                webView.loadData(Base64.encodeToString(message.getBytes("UTF-8"), 0), "text/html; charset=utf-8", "base64");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public void onDestroyWebView() {
        if (webView != null) {
            webView.removeAllViews();
            // Child views are removed before destroy, and the field is nulled so later calls that
            // check it do nothing.
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void postUrl(String url, String postData) {
        try {
            if (webView != null) {
                // The post string is expected to be form-encoded already and is sent as the body
                // in UTF-8.
                webView.postUrl(url, postData.getBytes("UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reload() {
        if (webView != null) {
            webView.reload();
        }
    }

    @Override
    public void setBrowserFragmentListener(BrowserFragmentListener listener) {
        browserFragmentListener = listener;
    }

    @Override
    public void setMargin(RelativeLayout.LayoutParams layoutParams) {
        // Replaces this view's layout params entirely instead of adjusting the current margins.
        setLayoutParams(layoutParams);
    }

    @Override
    public void setScrollCallback(ScrollListener callback) {
        if (webView != null) {
            webView.setOnObservableScrollCallbacks(callback);
        }
    }

    @Override
    public void setWebChromeClient(BrowserWebChromeClient client) {
        this.webChromeClient = client;
        // Unlike most methods here, this and setWebViewClient dereference webView directly, so
        // they must be called before onDestroyWebView.
        webView.setWebChromeClient(client);
    }

    @Override
    public void setWebViewClient(WebViewHelper client) {
        this.webViewClient = client;
        webView.setWebViewClient(client);
    }

}
