/*
 * Builds a WebView that applies default web settings through DetailWebViewClient, adds a chrome
 * client, a download listener bound to the application's activity context, and an admin remote
 * image check, all in the constructor. Pages reach it through setUrl. Any navigation the page
 * starts is handed to WebLauncher instead of loading here.
 */
package com.minolio.base.presentation.productlist.specialstore.view;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.minolio.base.SsgApplication;

import unnamed.AdminRemoteImageManager;
import unnamed.BrowserWebChromeClient;
import unnamed.FileDownloadListener;
import unnamed.WebLauncher;
import unnamed.WebViewHelper;

public class DetailWebViewFooterLayout extends WebView {

    public class DetailWebViewClient extends WebViewHelper {

        public DetailWebViewClient(WebView webView) {
            // Applies the helper's default settings to the WebView passed in, which is the
            // enclosing view that is still being constructed.
            super.applyDefaultWebSettings(webView);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops this WebView from following the link itself, so each navigation
            // the page requests opens through WebLauncher.
            WebLauncher.get().loadWebView(url);
            return true;
        }
    }

    public DetailWebViewFooterLayout(Context context) {
        super(context);

        setWebViewClient(new DetailWebViewClient(this));
        setWebChromeClient(new BrowserWebChromeClient());
        setDownloadListener(new FileDownloadListener(SsgApplication.sActivityContext));

        // web view 초기화 시 세팅한다.
        AdminRemoteImageManager.getInstance().checkAndSetAdminRemoteImage(this);
    }

    public void setUrl(String url) {
        loadUrl(url);
    }
}
