/*
 * Shows a web page inside a titled layer fragment. The factory methods put the title, URL, zoom
 * and close-button flags into the arguments. getContainerView then inflates the browser view,
 * installs chrome and page clients that share one state listener and one event adapter, and builds
 * a WebViewPresenter. onViewCreated copies the arguments into fields, so url, title and the flags
 * hold real values only from then on, and onActivityCreated uses them to set the title and remove
 * title bar buttons. Page events drive the title, the back button and title bar visibility, while
 * file and photo choosers go through the presenter and come back through onActivityResult and
 * onUploadSuccess.
 */
package com.minolio.base.presentation.common.layer.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.LayoutWebUrls;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.common.layer.TitleLayerFragment;
import com.minolio.base.presentation.web.browser.view.BrowserView;
import com.minolio.base.presentation.web.js.JSCaller;
import com.minolio.base.presentation.web.js.JSFunction;
import com.minolio.base.presentation.web.presenter.WebViewPresenter;

import java.util.List;

import unnamed.BrowserEventListener2;
import unnamed.BrowserStateListener;
import unnamed.BrowserWebChromeClient;
import unnamed.BrowserWebViewClient;
import unnamed.BuildConfig;
import unnamed.DisplayMall;
import unnamed.DisplayMallProvider;
import unnamed.FileChooserManager;
import unnamed.KeyboardUtils;
import unnamed.LayoutIds;
import unnamed.LayoutWebUrlManager;
import unnamed.RxEventBus;
import unnamed.StringResourceIds;
import unnamed.ViewIds2;
import unnamed.WebContentView;
import unnamed.WebPageView;

/**
 * Serves both as the WebPageView handed to WebViewPresenter and as the upload callback given to
 * FileChooserManager in onActivityResult.
 */
public class WebViewLayerFragment extends TitleLayerFragment implements WebPageView, FileChooserManager.UploadCallback {
    /**
     * Argument keys read in onViewCreated; no factory here writes EXTRA_KEY_HIDE_CLOSE_BTN, so a
     * caller that wants it must put it in its own bundle.
     */
    public final static String EXTRA_KEY_FORCE_TITLE = "title";
    public final static String EXTRA_KEY_URL = "url";
    public final static String EXTRA_KEY_ZOOM_ABLE = "zoomAble";
    public final static String EXTRA_KEY_HIDE_CLOSE_BTN = "hideCloseBtn";

    public BrowserView browserView;
    public WebContentView presenter;
    /**
     * Only onOpenWebViewFp and onQnaRegOk from browserEventAdapter are forwarded here, and each
     * forward is skipped while this is null.
     */
    public BrowserEventListener2 browserEventListener; //브라우저 이벤트 응답 리스너
    public String title, url;
    public boolean zoomEnabled;
    /**
     * Read in onActivityCreated, so it has to be set before then, as the second factory does.
     */
    public boolean noGesture; //제스쳐-back 차단
    public boolean hideCloseButton;

    public static WebViewLayerFragment newInstance(Bundle bundle, int titleStyle, BrowserEventListener2 browserEventListener) {
        WebViewLayerFragment fragment = new WebViewLayerFragment();
        fragment.setOnBrowserEventListener(browserEventListener);
        fragment.setTitleStyle(titleStyle);
        fragment.setArguments(bundle);
        return fragment;
    }


    public static WebViewLayerFragment newInstance(Bundle bundle, boolean noGesture, int titleStyle, BrowserEventListener2 browserEventListener) {
        WebViewLayerFragment fragment = new WebViewLayerFragment();
        fragment.setOnBrowserEventListener(browserEventListener);
        fragment.setTitleStyle(titleStyle);
        fragment.setArguments(bundle);
        fragment.setNoGesture(noGesture);
        return fragment;
    }

    /**
     * Builds on the display mall bundle from BaseFragment; the close-button flag is left out, so
     * onViewCreated reads it as false.
     */
    public static WebViewLayerFragment newInstance(DisplayMall mall, String title, String url, boolean zoomAble, int titleStyle, BrowserEventListener2 listener) {
        Bundle bundle = BaseFragment.createBundle(mall);
        bundle.putString(EXTRA_KEY_FORCE_TITLE, title);
        bundle.putString(EXTRA_KEY_URL, url);
        bundle.putBoolean(EXTRA_KEY_ZOOM_ABLE, zoomAble);
        return newInstance(bundle, titleStyle, listener);
    }

    /**
     * One listener instance is given to both the chrome client and the web view client, so title,
     * layout and page-start events from either reach the same handlers.
     */
    public BrowserStateListener webViewStateListener = new BrowserStateListener.WebViewStateAdapter() {
        // The check uses the url field taken from the arguments, not the page's current URL, so
        // these two popups keep their fixed title across navigation.
        @Override
        public void OnTitleChanged(String s) {
            //특정 팝업 URL은 페이지 제목을 쓰지 않음
            if (!url.contains("safetykorea.kr/search/searchPop") && !url.contains("www.rra.go.kr/ko/license/A_b_popup_keyno.do")) {
                setTitle(s);
            }
        }

        @Override
        public void onLayoutWebUrls(LayoutWebUrls layoutWebUrls) {
            updateBackButton(layoutWebUrls);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            // Looks up the layout settings for the URL that is starting and may hide the title bar
            // before the page renders.
            hideHeaderOrTitlebar(LayoutWebUrlManager.getLayoutWebUrls(url));
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // Runs the WEB_TITLE script in each finished page through JSCaller.
            JSCaller.callJS(webView, JSFunction.WEB_TITLE.getScript());
        }
    };

    /**
     * The presenter gets exactly one non-null callback: a single Uri here, and a Uri array in
     * openFileChooserUris.
     */
    public final void openFileChooserUri(ValueCallback<Uri> callback) {
        presenter.openFileChooser(this, callback, null);
    }

    public final void openFileChooserUris(ValueCallback<Uri[]> filePathCallback) {
        presenter.openFileChooser(this, null, filePathCallback);
    }

    /**
     * Shows the back button only when the combined body button list contains the id BACK; for
     * example, [SHARE, BACK] gives VISIBLE, while an empty list or null layout data gives GONE.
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
     * Handles the file and photo chooser events in this fragment and forwards only the two
     * remaining events to the outer listener.
     */
    public BrowserEventListener2.BrowserEventAdapter browserEventAdapter = new BrowserEventListener2.BrowserEventAdapter() {
        @Override
        public void onOpenFileChooser4(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            openFileChooserUri(uploadFile);
        }

        @Override
        public void onOpenFileChooser5(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            openFileChooserUris(filePathCallback);
        }

        @Override
        public void onOpenPhotoChooser(String url) {
            openPhotoChooser(url);
        }

        @Override
        public void onOpenWebViewFp(String title, String url) {
            if (browserEventListener != null)
                browserEventListener.onOpenWebViewFp(title, url);
        }

        @Override
        public void onQnaRegOk() {
            if (browserEventListener != null)
                browserEventListener.onQnaRegOk();
        }
    };

    public void initWebChromeClient() {
        BrowserWebChromeClient webChromeClient = new BrowserWebChromeClient();
        webChromeClient.setWebViewStateListener(webViewStateListener);
        webChromeClient.setBrowserEventListener(browserEventAdapter);
        // Skipped when the layout had no view with the webview id.
        if (browserView != null)
            browserView.setWebChromeClient(webChromeClient);
    }

    @NonNull
    public final BrowserWebViewClient createWebViewClient() {
        BrowserWebViewClient webView = new BrowserWebViewClient();
        webView.setOnBrowserWebViewStateListener(webViewStateListener);
        webView.setOnBrowserEventListener(browserEventAdapter);
        webView.initView(browserView.getView());

        return webView;
    }

    public final void initWebViewClient() {
        if (browserView != null)
            browserView.setWebViewClient(createWebViewClient());
    }

    /**
     * A null argument keeps any listener already set instead of clearing it.
     */
    public void setOnBrowserEventListener(BrowserEventListener2 browserEventListener) {
        if (browserEventListener != null) {
            this.browserEventListener = browserEventListener;
        }
    }

    @Override
    public View getAboveView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View getContainerView(LayoutInflater inflater, ViewGroup container) {
        // Sets the whole activity window to resize when the soft keyboard opens, not just this
        // fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        View view = inflater.inflate(LayoutIds.layout_webview, container, false);

        // web
        browserView = view.findViewById(ViewIds2.webview);
        // Both clients are installed before the presenter exists and before onViewCreated applies
        // the zoom settings.
        initWebChromeClient();
        initWebViewClient();

        Bundle bundle = getArguments();
        // The presenter takes the URL straight from the arguments, with an empty-string default,
        // before onViewCreated copies it into the url field.
        presenter = new WebViewPresenter(this, bundle.getString("url", ""), null, false, this);

        return view;
    }

    public void show() {
        // Show adds this fragment under its simple class name and hide removes it; state loss is
        // allowed so a commit after onSaveInstanceState does not throw.
        FragmentTransaction transaction = SsgApplication.sActivityContext.getSupportFragmentManager().beginTransaction();
        transaction.add(this, getClass().getSimpleName());
        transaction.commitAllowingStateLoss();
    }

    public void hide() {
        FragmentTransaction transaction = SsgApplication.sActivityContext.getSupportFragmentManager().beginTransaction();
        transaction.remove(this);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Uses the url field, which is filled only in onViewCreated when arguments exist.
     */
    @Override
    public void loadData() {
        if (browserView != null)
            browserView.loadUrl(url);
    }

    @Override
    public void loadData(String data) {
        if (browserView != null)
            browserView.loadData(data);
    }

    @Override
    public void loadUrl(String url) {
        if (browserView != null)
            browserView.loadUrl(url);
    }

    @Override
    public void postUrl(String url, String data, boolean isClear) {
        if (browserView != null) {
            if (isClear) {
                browserView.clearHistory();
            }
            browserView.postUrl(url, data);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            getTrackingParam().setUsingLifeCycle(false);
            title = getArguments().getString(EXTRA_KEY_FORCE_TITLE, "");
            url = getArguments().getString(EXTRA_KEY_URL, "");
            zoomEnabled = getArguments().getBoolean(EXTRA_KEY_ZOOM_ABLE, false);
            hideCloseButton = getArguments().getBoolean(EXTRA_KEY_HIDE_CLOSE_BTN, false);

            browserView.getSettings().setBuiltInZoomControls(zoomEnabled);
            browserView.getSettings().setSupportZoom(zoomEnabled);

            // On each touch, tells the swipe container whether the page can still scroll up;
            // returning false leaves the touch for the web view to handle.
            browserView.getView().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    swipeContainer.setListViewIsTop(v.canScrollVertically(-1));
                    return false;
                }
            });
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //특정 팝업 URL은 고정 제목 사용
        if (url.contains("safetykorea.kr/search/searchPop") || url.contains("www.rra.go.kr/ko/license/A_b_popup_keyno.do")) {
            setTitle(getString(StringResourceIds.safetycorea));
        } else {
            setTitle(title);
        }

        if (noGesture && swipeContainer != null) {
            swipeContainer.setDisableDrag(true);
        }
        //닫기버튼 삭제
        if (hideCloseButton) {
            // Removing both X and BACK leaves the title bar with no close or back control.
            titleBar.removeButton("X");
            titleBar.removeButton("BACK");
        }
    }

    /**
     * Kept empty; titles arrive through OnTitleChanged and the setTitle override instead.
     */
    @Override
    public void setWebTitle(String title) {
    }

    public void openPhotoChooser(String chooser) {
        presenter.openPhotoChooser(this, chooser);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to FileChooserManager, with this fragment as the upload
        // callback.
        FileChooserManager.get().onActivityResult(getActivity(), requestCode, resultCode, data, this);
    }

    @Override
    public void onUploadSuccess(String param) {
        // A null or empty result is ignored; any other value is loaded as a URL in the browser
        // view.
        if (!TextUtils.isEmpty(param)) {
            if (browserView != null) {
                browserView.loadUrl(param);
            }
        }
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        browserView.onResume();
    }

    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
        browserView.onPause();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the bus holds this fragment only between
        // those two callbacks.
        RxEventBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxEventBus.get().unRegister(this);
    }

    @Override
    public void setTitle(String title) {
        // An empty or null title falls back to the name of the top display mall's site.
        if (TextUtils.isEmpty(title)) {
            title = DisplayMallProvider.getMallName(DisplayMallProvider.getTopDisplayMall().getSiteNo());
        }

        // When SEVER_MODE is 2 or 3, the webview string resource is appended to the title; any
        // other mode shows the title unchanged.
        if (BuildConfig.SEVER_MODE == 2 || BuildConfig.SEVER_MODE == 3) {
            this.titleBar.setTitle(title + SsgApplication.getContext().getString(StringResourceIds.webview));
        } else {
            this.titleBar.setTitle(title);
        }
    }

    @Override
    public void onFinish() {
        // Hides the soft keyboard before the base class finishes the layer.
        KeyboardUtils.hide(getActivity());
        super.onFinish();
    }

    public void setNoGesture(boolean noGesture) {
        this.noGesture = noGesture;
    }

    /**
     * Posts the work to a Handler on the calling thread's looper, so it runs after onPageStarted
     * returns. A header showYn of N (any case) hides the title bar and stops; otherwise a titlebar
     * showYn of N hides it. Nothing in this class makes the bar visible again.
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
}
