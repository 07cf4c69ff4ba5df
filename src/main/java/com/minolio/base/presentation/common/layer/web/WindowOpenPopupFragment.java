/*
 * Hosts a popup window opened by a page. newInstance keeps a Message whose obj should be a
 * WebView.WebViewTransport, onCreate builds a new WebView with its own clients, and loadData gives
 * that WebView to the transport and sends the message so the opened window's content loads into
 * it. The WebView itself is the container view. Page-start and title events adjust the title bar
 * and back button, and onCloseWindow removes the fragment by its tag. Without a message, onCreate
 * backs out before building anything.
 */
package com.minolio.base.presentation.common.layer.web;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.LayoutWebUrls;
import com.minolio.base.presentation.common.layer.TitleLayerFragment;

import java.util.List;

import unnamed.BrowserStateListener;
import unnamed.BrowserWebChromeClient;
import unnamed.BrowserWebViewClient;
import unnamed.BuildConfig;
import unnamed.DisplayMallBundles;
import unnamed.DisplayMallProvider;
import unnamed.FileDownloadListener;
import unnamed.LayoutWebUrlManager;
import unnamed.RxEventBus;
import unnamed.StringResourceIds;
import unnamed.FragmentManagerUtils;

public class WindowOpenPopupFragment extends TitleLayerFragment {
    public WebView webView;
    /**
     * Set directly by newInstance rather than stored in the arguments, so a fragment recreated by
     * the system has a null message and backs out in onCreate.
     */
    public Message message;

    public static WindowOpenPopupFragment newInstance(Message msg) {
        WindowOpenPopupFragment fragment = new WindowOpenPopupFragment();
        fragment.message = msg;

        Bundle bundle = new Bundle();
        // The arguments carry only the top display mall.
        DisplayMallBundles.putDisplayMall(bundle, DisplayMallProvider.getTopDisplayMall());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getContainerView(LayoutInflater inflater, ViewGroup container) {
        // Returns the WebView built in onCreate through initView; it stays null if onCreate backed
        // out.
        return webView;
    }

    public final void initView() {
        setTitleStyle(0);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Built with the activity context from SsgApplication rather than this fragment's context.
        webView = new WebView(SsgApplication.sActivityContext);
        webView.setLayoutParams(layoutParams);

        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Tells the swipe container whether the page can still scroll up; returning false
                // lets the WebView handle the touch.
                swipeContainer.setListViewIsTop(v.canScrollVertically(-1));
                return false;
            }
        });

        // This client gets only the state listener; no browser event listener is attached.
        BrowserWebViewClient bwvc = new BrowserWebViewClient();
        bwvc.setOnBrowserWebViewStateListener(webViewStateListener);
        bwvc.initView(webView);
        webView.setWebViewClient(bwvc);
        webView.setWebChromeClient(new BrowserWebChromeClient() {
            @Override
            public void onCloseWindow(WebView webView) {
                // Closing the window from script removes this fragment by the tag it was added
                // under.
                FragmentManagerUtils.remove(SsgApplication.sActivityContext, WindowOpenPopupFragment.this.getTag());
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                updateTitleFromPage(title);
            }
        });
        webView.setDownloadListener(new FileDownloadListener(getContext()));
    }

    @Override
    public void loadData() {
        // Does nothing unless the message carries a WebViewTransport; sending it hands the new
        // WebView to the web view that asked for the window.
        if (message != null && message.obj != null && message.obj instanceof WebView.WebViewTransport) {
            WebView.WebViewTransport transport = (WebView.WebViewTransport) message.obj;
            transport.setWebView(webView);
            message.sendToTarget();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxEventBus.get().unRegister(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Drag is always disabled here, whatever the page or arguments say.
        if (swipeContainer != null) {
            swipeContainer.setDisableDrag(true);
        }
    }

    public BrowserStateListener webViewStateListener = new BrowserStateListener.WebViewStateAdapter() {
        @Override
        public void onLayoutWebUrls(LayoutWebUrls layoutWebUrls) {
            updateBackButton(layoutWebUrls);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            hideHeaderOrTitlebar(LayoutWebUrlManager.getLayoutWebUrls(url));
        }
    };

    /**
     * Returns early until the title bar exists; an empty title falls back to the top display
     * mall's name, and any SEVER_MODE other than 0 appends the webview string resource.
     */
    public final void updateTitleFromPage(String title) {
        if (titleBar == null) {
            return;
        }

        if (TextUtils.isEmpty(title)) {
            title = DisplayMallProvider.getMallName(DisplayMallProvider.getTopDisplayMall().getSiteNo());
        }

        if (BuildConfig.SEVER_MODE != 0) {
            this.titleBar.setTitle(title + SsgApplication.getContext().getString(StringResourceIds.webview));
        } else {
            this.titleBar.setTitle(title);
        }
    }

    /**
     * Shows back only if the combined body buttons include BACK; for example, [BACK] gives
     * VISIBLE, while null layout data gives GONE.
     */
    public final void updateBackButton(LayoutWebUrls layoutWebUrls) {
        boolean backShow = false;
        if (layoutWebUrls != null) {
            List<String> bodyButtons = LayoutWebUrlManager.combineList(layoutWebUrls.getBody());
            for (String buttonId : bodyButtons) {
                if ("BACK".equals(buttonId)) {
                    backShow = true;
                    break;
                }
            }
        }

        setBackButtonVisibility(backShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs later on the calling thread's looper; a header showYn of N hides the title bar and
     * returns, otherwise a titlebar showYn of N hides it.
     */
    public final void hideHeaderOrTitlebar(LayoutWebUrls layoutWebUrls) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (layoutWebUrls != null) {
                    if (layoutWebUrls.getHeader() != null && "N".equalsIgnoreCase(layoutWebUrls.getHeader().getShowYn())) {
                        setTitleBarVisibility(View.GONE);
                        return;
                    }
                    if (layoutWebUrls.getTitlebar() != null && "N".equalsIgnoreCase(layoutWebUrls.getTitlebar().getShowYn())) {
                        setTitleBarVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View bodyContainer = view.findViewById(getBodyContainerId());
        // Paints the body container white behind the WebView.
        bodyContainer.setBackgroundColor(Color.WHITE);

        // Passes an empty title so the mall name shows until the page reports its own title, then
        // adds a BACK button.
        updateTitleFromPage("");
        titleBar.addButton("BACK");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a message there is no transport to fill, so the layer backs out before
        // registering on the bus or creating the WebView.
        if (message == null) {
            onBackPressed();
            return;
        }

        RxEventBus.get().register(this);
        initView();
    }

    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
        webView.onPause();
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        webView.onResume();
    }
}
