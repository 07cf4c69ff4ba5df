/*
 * A fragment that hosts a web view controller and acts as the listener for most of its callbacks.
 * onCreate reads the URL, post data and clear-history flag from the arguments and builds a
 * WebViewPresenter. onCreateView inflates the layout, and initView attaches a web view client and
 * a chrome client that report back into this fragment; onActivityCreated then has the presenter
 * load either the HTML argument or the URL. The callbacks drive the progress bar, resolve
 * JavaScript alerts and confirms through dialogs, and pass file and photo chooser requests to the
 * presenter. Event-bus messages reload the page, and a biometric lockout receiver is registered
 * only between onResume and onPause.
 */
package com.minolio.base.presentation.web.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.LayoutWebUrls;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.common.widget.CommonProgressImageView;
import com.minolio.base.presentation.web.browser.receiver.BioLockoutReceiver;
import com.minolio.base.presentation.web.presenter.WebViewPresenter;

import unnamed.SearchNavigator;
import unnamed.AppLogger;
import unnamed.BrowserWebChromeClient;
import unnamed.StringResourceIds;
import unnamed.WebResultListener;
import unnamed.ProgressBarFloatingManager;
import unnamed.BrowserWebViewClient;
import unnamed.BrowserEventListener2;
import unnamed.ScrollListener;
import unnamed.BrowserStateListener;
import unnamed.LayoutIds;
import unnamed.PhoneNumberValidator;
import unnamed.FidoAuthManager;
import unnamed.AlertDialogBuilder;
import unnamed.BrowserFragmentListener;
import unnamed.RxEventBus;
import unnamed.UserDataSyncer;
import unnamed.EventRegistry2;
import unnamed.LogTags;
import unnamed.WebContentView;
import unnamed.EventTag;
import unnamed.WebPageView;
import unnamed.FragmentManagerUtils;
import unnamed.FileChooserManager;
import unnamed.ViewIds2;
import unnamed.WebViewController;
import unnamed.CartAndLikeListener;

public class WebViewBaseFragment extends BaseFragment implements WebPageView, ScrollListener, BrowserFragmentListener, BrowserStateListener, BrowserEventListener2, FileChooserManager.UploadCallback, CartAndLikeListener {
    /**
     * Found only when initView locates the web view, so it stays null otherwise; both show and
     * hide check for null first.
     */
    public CommonProgressImageView progressBar;
    /**
     * Stays empty unless the PARAM_URL argument is set in onCreate; the admin custom-URL test in
     * setupWebViewClient reads it after that.
     */
    public String url = "";
    /**
     * Left null when the fragment has no arguments bundle.
     */
    public WebContentView presenter;
    public View rootView;
    /**
     * Of these keys, this class reads HTML, URL, postData, clearHistory and
     * paramAdminCustomUrlTest from its arguments.
     */
    public static final String PARAM_HTML = "HTML";
    public static final String PARAM_POST_DATA = "postData";
    public static final String PARAM_URL = "URL";
    public static final String PARAM_CLEAR_HISTORY = "clearHistory";
    public static final String PARAM_ADMIN_CUSTOM_URL_TEST = "paramAdminCustomUrlTest";
    public static final String PARAM_NEED_REMOVE_ADVERTMALLTAB_COOKIE = "needRemoveAdvertMallTabCookie";
    public static final String PARAM_WEBVIEW_FORCE_TITLE = "webViewForceTitle";
    public static final String PARAM_CART_PAGE = "cart";
    public boolean useSsgLive = false;
    /**
     * Null until initView finds it in the inflated layout; several callers check for null before
     * using it.
     */
    public WebViewController webView;
    /**
     * Sent with the result string to resultListener when the size-setting popup closes.
     */
    public static final int RESULT_CODE_CHANGE_SHOES_SIZE = 1;
    public WebResultListener resultListener;

    /**
     * Non-null only from a successful registration in onResume until onPause unregisters it, so a
     * second resume never registers twice.
     */
    public BioLockoutReceiver bioLockoutReceiver;

    /*-----------------------------------------------------------------------------*/
    // Fragment and creator
    /*-----------------------------------------------------------------------------*/

    public static WebViewBaseFragment newInstance(Bundle args) {
        WebViewBaseFragment fragment = new WebViewBaseFragment();
        // The bundle is read later in onCreate, onActivityCreated and setupWebViewClient.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for the fragment's whole life; onDestroy undoes this, while onStart and onStop
        // add and remove the classes returned by EventRegistry2 only while the fragment is visible.
        RxEventBus.get().register(this);
        final Bundle bundle = getArguments();
        // Without arguments, url stays "" and no presenter is made.
        if (bundle != null) {
            url = bundle.getString(PARAM_URL, "");
            // A missing post data value becomes "", and a missing clear-history flag becomes
            // false.
            presenter = new WebViewPresenter(this, url, bundle.getString(PARAM_POST_DATA, ""), bundle.getBoolean(PARAM_CLEAR_HISTORY, false), this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        rootView = inflater.inflate(LayoutIds.fragment_simple_browser, container, false);
        // Wiring happens here, before the view is returned, so the clients are in place when
        // onActivityCreated starts loading.
        initView(rootView);
        return rootView;
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An exception from unRegister is printed and swallowed, so destruction still completes.
        try {
            RxEventBus.get().unRegister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        RxEventBus.get().register(this, EventRegistry2.getRegistClass(this, WebViewBaseFragment.class));
    }

    @Override
    public void onStop() {
        super.onStop();
        RxEventBus.get().unRegister(this, EventRegistry2.getRegistClass(this, WebViewBaseFragment.class));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Nothing loads if the layout had no web view. A non-empty HTML argument such as
        // "<p>hi</p>" is loaded as data; a missing or empty one falls back to the URL given to the
        // presenter.
        if (webView != null) {
            final String html = getArguments() != null ? getArguments().getString(PARAM_HTML, null) : null;

            if (!TextUtils.isEmpty(html)) {
                presenter.loadData(html);
            } else {
                presenter.loadUrl();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1001 turns the picked contact in data into a JavaScript URL; a cancelled pick or
        // one arriving with null data is ignored. Every other request code is passed to
        // FileChooserManager.
        if (requestCode == 1001) {
            if (resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            // The picked contact's URI is turned into a JavaScript URL; an empty result loads
            // nothing.
            String tUrl = PhoneNumberValidator.getJSUrlOrderPresent(getActivity(), data.getData());

            if (!TextUtils.isEmpty(tUrl)) {
                webView.loadUrl(tUrl);
            }
        } else {
            // This fragment is passed as the upload callback, so a finished upload reaches
            // onUploadSuccess.
            FileChooserManager.get().onActivityResult(getActivity(), requestCode, resultCode, data, this);
        }
    }

    /**
     * This method and the two that follow pass straight to the controller and need initView to
     * have found it.
     */
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void loadData(String data) {
        webView.loadData(data);
    }

    public void postUrl(String url, String postData, boolean clearHistory) {
        // The controller's history is cleared before the POST request starts.
        if (clearHistory) {
            webView.clearHistory();
        }
        webView.postUrl(url, postData);
    }

    @Nullable
    public String getUrl() {
        // Reads the URL from the underlying WebView, which can give null before any page has
        // loaded.
        return webView.getView().getUrl();
    }

    /**
     * From here to hideFloatingButton, the title, app bar and button callbacks do nothing in this
     * class.
     */
    @Override
    public void OnTitleChanged(String title) {
        
    }

    @Override
    public void OnTripDataSet(String tripData) {
        
    }

    @Override
    public void OnSsgLiveShareInfo(String params) {
        
    }

    @Override
    public void OnTitleClipShareInfo(String title) {
        
    }

    @Override
    public void setHomeButtonVisibility(final int visibility) {
        
    }

    @Override
    public void setBackButtonVisibility(int visibility) {
        
    }

    @Override
    public void onVisibleAppbarView(int visibility) {

    }

    @Override
    public void setWebTitle(String webTitle) {

    }

    @Override
    public void onRemoveAllTitleViewBtns() {

    }

    @Override
    public void OnAppBarMenuBarHide(boolean menuBarFlag, boolean isScrollAppbar) {

    }

    @Override
    public void onVisibleGnbTitleView(int visibility) {

    }

    @Override
    public void hideFloatingButton() {

    }

    /*-----------------------------------------------------------------------------*/
    // Internal Function
    /*-----------------------------------------------------------------------------*/
    @SuppressLint("NewApi")
    public void initView(View root) {
        // If the layout has no view with this id, the clients and the progress bar are never set
        // up.
        webView = root.findViewById(ViewIds2.webview);
        if (webView != null) {
            webView.setBrowserFragmentListener(this);
            webView.setScrollCallback(this);
            // The WebView client is attached before the chrome client, and the progress bar is
            // looked up last.
            setupWebViewClient();
            setupChromeClient();
            initProgressBar(root);
        }
    }


    public final void initProgressBar(View root) {
        progressBar = root.findViewById(ViewIds2.layout_progressbar);
    }

    private void removeThisFragment() {
        FragmentManagerUtils.remove(getFragmentActivity(), getTag());
    }

    public final void setupWebViewClient() {
        // The client reports page events and state changes back to this fragment and is bound to
        // the same WebView it is installed on.
        BrowserWebViewClient browserWebViewClient = new BrowserWebViewClient();
        browserWebViewClient.setOnBrowserEventListener(this);
        browserWebViewClient.setOnBrowserWebViewStateListener(this);
        browserWebViewClient.initView(webView.getView());
        webView.setWebViewClient(browserWebViewClient);
        if (getArguments() != null && getArguments().getBoolean(PARAM_ADMIN_CUSTOM_URL_TEST, false)) {
            // In the admin custom-URL test the client is asked directly whether it takes over the
            // URL. If it does, the fragment removes itself in a task posted to the main looper,
            // which runs only after onCreateView has returned; if it does not, a long toast is
            // shown.
            if (browserWebViewClient.shouldOverrideUrlLoading(webView.getView(), url)) {
                // 약간의 딜레이를 준 뒤 멍청이 프래그먼트를 지워준다.
                new Handler(Looper.getMainLooper()).post(() -> removeThisFragment());
            } else {
                Toast.makeText(getFragmentActivity(), "Custom Url 처리 실패!", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The page stays blocked until its JsResult is confirmed or cancelled, so each dialog button
     * resolves it through one of these three helpers.
     */
    public static void onAlertOk(JsResult result, DialogInterface dialogInterface, int which) {
        result.confirm();
    }

    public static void onConfirmOk(JsResult result, DialogInterface dialogInterface, int which) {
        result.confirm();
    }

    public static void onConfirmCancel(JsResult result, DialogInterface dialogInterface, int which) {
        result.cancel();
    }

    public final void setupChromeClient() {
        BrowserWebChromeClient browserWebChromeClient = new BrowserWebChromeClient();
        browserWebChromeClient.setWebViewStateListener(this);
        browserWebChromeClient.setBrowserEventListener(this);
        webView.setWebChromeClient(browserWebChromeClient);
    }

    /**
     * Runs when the event bus delivers the REFRESH_ALL_DATA tag.
     */
    @EventTag(eventTag = "REFRESH_ALL_DATA")
    public void receiveRefreshData() {
        AppLogger.d(LogTags.LOG, "WebViewBaseFragment |  REFRESH_ALL_DATA");
        webView.reload();
    }

    @EventTag(eventTag = "LOGIN_COMPLETED")
    public void receiveLoginFinish() {
        // Runs for the LOGIN_COMPLETED tag and reloads only if a web view exists.
        if (webView != null) {
            webView.reload();
        }
    }

    public final void openFileChooser(ValueCallback<Uri> uploadMsg) {
        // The single-URI callback is passed with a null array callback; openFileChooserWithParams
        // does the reverse, so the presenter gets exactly one non-null callback.
        presenter.openFileChooser(WebViewBaseFragment.this, uploadMsg, null);
    }

    public final void openFileChooserWithParams(ValueCallback<Uri[]> filePaths) {
        presenter.openFileChooser(WebViewBaseFragment.this, null, filePaths);
    }

    public void openPhotoChooser(String photoType) {
        presenter.openPhotoChooser(WebViewBaseFragment.this, photoType);
    }

    public void setResultListener(WebResultListener webResultListener) {
        resultListener = webResultListener;
    }

    public boolean isUseSsgLive() {
        return useSsgLive;
    }

    public void setUseSsgLive(boolean useSsgLive) {
        this.useSsgLive = useSsgLive;
    }

    /**
     * Always returns false for every URL.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String urlString, boolean isBackKey) {
        return false;
    }

    @Override
    public void onLayoutWebUrls(LayoutWebUrls layoutWebUrls) {
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }

    @Override
    public void onDown() {

    }

    @Override
    public void onUp() {

    }

    @Override
    public void onTop() {
        // Reaching the top is handled as onUp and reaching the bottom as onDown, so overriding
        // those two also covers both edges.
        onUp();
    }

    @Override
    public void onBottom() {
        onDown();
    }

    @Override
    public void onShowProgressBar(WebView view, int newProgress) {
        // Progress of 100 or more hides the bar and anything lower shows it; for example, 40 shows
        // it and 100 hides it.
        if (newProgress >= 100) {
            onHideProgressBar();
        } else {
            onShowProgressBar();
        }
    }

    @Override
    public void onShowProgressBar() {
        if (progressBar == null) return;
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideProgressBar() {
        if (progressBar == null) return;
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showAlertDialog(String message, JsResult result) {
        // The alert has only a positive button, which confirms the result.
        new AlertDialogBuilder(getFragmentActivity()).setMessage(message).setPositiveButton(StringResourceIds.ok, (dialogInterface, which) -> onAlertOk(result, dialogInterface, which)).show();
    }

    @Override
    public void showConfirmDialog(String message, JsResult result) {
        // OK confirms the JavaScript confirm and Cancel cancels it, so the page gets true or
        // false.
        new AlertDialogBuilder(getFragmentActivity()).setMessage(message).setPositiveButton(StringResourceIds.ok, (dialogInterface, which) -> {
            onConfirmOk(result, dialogInterface, which);
        }).setNegativeButton(StringResourceIds.cancel, (dialogInterface, which) -> {
            onConfirmCancel(result, dialogInterface, which);
        }).show();
    }

    @Override
    public void onOpenFileChooser4(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // acceptType and capture are ignored; only the callback goes to the presenter.
        openFileChooser(uploadMsg);
    }

    @Override
    public void onOpenFileChooser5(WebView mWebView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // The FileChooserParams are ignored; only the array callback goes on.
        openFileChooserWithParams(filePathCallback);
    }

    @Override
    public void onOpenPhotoChooser(String photoType) {
        openPhotoChooser(photoType);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // Passes the resume on to the web view controller.
            webView.onResume();
        }

        // Biometric
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The bio lockout state is set up again on every resume, before the receiver is
            // registered.
            FidoAuthManager.INSTANCE.initBioLockout();
            try {
                if (bioLockoutReceiver == null) {
                    bioLockoutReceiver = new BioLockoutReceiver();
                    // The receiver is registered on the application's activity context and is not
                    // exported, so only broadcasts from inside the app reach it. With a null
                    // permission and scheduler it runs on the main thread.
                    ContextCompat.registerReceiver(SsgApplication.sActivityContext, bioLockoutReceiver, new IntentFilter("com.lordara.fido.ACTION_BIO_LOCKOUT_RESET"), null, null, ContextCompat.RECEIVER_NOT_EXPORTED);
                }
            } catch (Exception ignored) {
                // A failed registration leaves the field null, so the next onResume tries again.
                bioLockoutReceiver = null;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.webView != null) {
            // Passes the pause on to the web view controller.
            this.webView.onPause();
        }

        // Biometric
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                if (bioLockoutReceiver != null) {
                    // Unregisters from the same context used in onResume and clears the field so
                    // the next resume registers again; any exception is swallowed.
                    SsgApplication.sActivityContext.unregisterReceiver(bioLockoutReceiver);
                    bioLockoutReceiver = null;
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onForceRemoveAllFragment() {
        // Removes every fragment in the host activity, not only this one.
        FragmentManagerUtils.removeAll(getActivity());
    }

    @Override
    public void onSizeSettingPopupClosed(String result) {
        // If the fragment is detached, neither the result listener nor back navigation runs.
        if (getActivity() == null) {
            return;
        }

        if (resultListener != null) {
            // The listener gets code 1 with the popup's result string, and then the fragment
            // navigates back.
            resultListener.onResult(RESULT_CODE_CHANGE_SHOES_SIZE, result);
        }

        FragmentManagerUtils.back(getActivity());
    }

    @Override
    public void onCloseBrowserFragment() {
        FragmentManagerUtils.back(getActivity());
    }


    @Override
    public void onOpenSearchHome() {
        // Opens the search home fragment for this fragment's display mall.
        SearchNavigator.Companion.addSearchHomeFragment(getDisplayMall());
    }

    @Override
    public void onAudioChanged() {
        // This method and the next two only call the CartAndLikeListener default implementations.
        CartAndLikeListener.super.onAudioChanged();
    }

    @Override
    public void onLikeClicked() {
        CartAndLikeListener.super.onLikeClicked();
    }

    @Override
    public void onVideoStopped() {
        CartAndLikeListener.super.onVideoStopped();
    }

    @Override
    public void onOpenWebViewFp(String sTitle, String sMenuCode) {
        
    }

    @Override
    public void onQnaRegOk() {
        
    }

    @Override
    public void onCartCountChanged() {
        
    }

    @Override
    public void onCartUpdate() {
        // Requests a refresh of the user data keys "MY_CART_INFO" and "CART_COUNT", then updates
        // the floating progress manager.
        UserDataSyncer.getInstance().request("MY_CART_INFO", "CART_COUNT");
        ProgressBarFloatingManager.INSTANCE.update();
    }

    @Override
    public void onUploadSuccess(String url) {
        // An upload that returns a URL loads it in the web view; a null or empty URL is ignored.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
