/*
 * Drives a browser WebView: it logs and tracks page loads, decides which URLs to intercept, and
 * answers HTTP authentication challenges. Callers set the event and state listeners, then call
 * initView, which registers a JavaScript bridge and builds the UrlRouterImpl from those listeners.
 * Each page callback first notifies the state listener, then the URL router. isLoading is true
 * from page start until the page finishes or a load error or HTTP error arrives. Auth challenges
 * use saved credentials or a login dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.minolio.base.SsgApplication;
import com.minolio.base.infrastructure.policy.config.SsgAppsRemoteConfig;
import com.minolio.base.presentation.web.js.JSCaller;
import com.minolio.base.presentation.web.js.JSFunction;
import com.minolio.base.presentation.web.view.WebViewGnbAppBarFragment;
import com.minolio.viewlib.observablescrollview.ObservableWebView;

public class BrowserWebViewClient extends WebViewHelper {
    /**
     * Set true in onPageStarted and false on page finish, load error and HTTP error, so it
     * reflects the most recent event.
     */
    public Boolean isLoading = false;

    public WebView wv;
    public BrowserStateListener webViewStateListener;
    public CustomUrlRouter urlRouter;
    public BrowserEventListener2 browserEventListener;

    public CustomUrlRouter getCustomUrlRouter(){
        return urlRouter;
    }

    public final void addJavascriptInterface(WebView wv, BrowserEventListener2 browserEventListener, BrowserStateListener browserWebViewStateListener){
        WebBridge webBridgeJsInterface = new WebBridge(wv, browserEventListener, browserWebViewStateListener, false);
        wv.addJavascriptInterface(webBridgeJsInterface, "CommonAppMessage");
    }

    /**
     * Both listener setters must run before this, because the bridge and router are built from the
     * values the fields hold now; a later setter call does not reach either of them.
     */
    public void initView(WebView wv){
        this.wv = wv;
        applyDefaultWebSettings(wv);

        addJavascriptInterface(wv, browserEventListener, webViewStateListener);

        urlRouter = new UrlRouterImpl(browserEventListener, webViewStateListener);
    }

    public void setOnBrowserEventListener(BrowserEventListener2 listener) {
        this.browserEventListener = listener;
    }
    public void setOnBrowserWebViewStateListener(BrowserStateListener l){
        this.webViewStateListener = l;
    }
    public void setWebView(WebView wvHybrid){ this.wv = wvHybrid; }

    @Override
    public void onPageStarted(WebView view, String uri, Bitmap favicon) {
        super.onPageStarted(view, uri, favicon);
        AppLogger.debug("onPageStarted()  : " + uri);
        isLoading = true;

        JsAlertDialog.getInstance().setWebUrlList(uri);

        // The app side identifier is the app number followed by the stored pcid with hyphens
        // removed, for example app number 7 and pcid ab-cd give 7abcd.
        String appPcid = AppConfig2.getInstance().getAppNo() + AppPreferences2.getPcid().replace("-", "");
        String webPcid = AppCookieManager.getPcid();

        // The mismatch is tracked only when both identifiers are non-empty and differ; the page id
        // is host plus path, prefixed S for start and F for finish.
        if (!TextUtils.isEmpty(webPcid)
                && !TextUtils.isEmpty(appPcid)
                && !webPcid.equals(appPcid)) {
            Uri _uri = Uri.parse(uri);
            if (_uri != null) {
                String webPageId = String.format("S;%s", _uri.getHost() + _uri.getPath());
                AnalyticsTracker.getInstance().trackingChngPcid(webPageId, String.format("S;web=%s;app=%s", webPcid, appPcid));
            }
        }

        // Runs after the comparison, so the check above reads the cookie value as it was before
        // this call.
        AppCookieManager.setAppCookies();

        if(webViewStateListener != null) {
            webViewStateListener.onPageStarted(view, uri, favicon);
            // On the order-complete page the back button is hidden and the home button shown;
            // every other page gets the opposite.
            if (uri.contains("pay.shop.example/m/order/ordComplete.page")){
                webViewStateListener.setBackButtonVisibility(View.GONE);
                webViewStateListener.setHomeButtonVisibility(View.VISIBLE);
            } else {
                webViewStateListener.setBackButtonVisibility(View.VISIBLE);
                webViewStateListener.setHomeButtonVisibility(View.GONE);
            }
        }

        if (view instanceof ObservableWebView){
            ((ObservableWebView)view).setOnPageStarted();
        }

        // urlRouter is created only in initView, so this callback needs initView to have run
        // first.
        urlRouter.onPageStarted(view, uri);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        AppLogger.debug("onPageFinished()  : " + url);
        isLoading = false;

        String appPcid = AppConfig2.getInstance().getAppNo() + AppPreferences2.getPcid().replace("-", "");
        String webPcid = AppCookieManager.getPcid();

        if (!TextUtils.isEmpty(webPcid)
            && !TextUtils.isEmpty(appPcid)
            && !webPcid.equals(appPcid)) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                String webPageId = String.format("F;%s", uri.getHost() + uri.getPath());
                AnalyticsTracker.getInstance().trackingChngPcid(webPageId, String.format("F;web=%s;app=%s", webPcid, appPcid));
            }
        }

        if(webViewStateListener != null) {
            webViewStateListener.onPageFinished(view, url);
        }

        // Syncs cookies after listeners are told the page finished and before the router handles
        // the finish.
        CookieStore.sync();

        urlRouter.onPageFinished(view, url);
        super.onPageFinished(wv, url);

        // A remote config flag decides whether the REMOVE_TARGET script is injected into each
        // finished page.
        if (SsgAppsRemoteConfig.getWebView().getRemoveTagTarget()) {
            JSCaller.callJS(view, JSFunction.REMOVE_TARGET.getScript());
        }
    }

    @Override
    public void setClearHistory(boolean clearHistory) {
        urlRouter.setClearHistory(clearHistory);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        AppLogger.debug("shouldOverrideUrlLoading()  : "+url);

        // The state listener gets the first chance to take the URL; if it declines, the router
        // decides. This older overload cannot tell redirects apart, so it passes false.
        if (webViewStateListener != null && webViewStateListener.shouldOverrideUrlLoading(view, url, false)) {
            return true;
        }

        return urlRouter.shouldOverrideUrlLoading(view, url, false);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        // Only http, https and about:blank addresses may update the layout; other schemes return
        // early.
        boolean isSsgUrl = (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("about:blank"));

        if (!isSsgUrl) {
            return;
        }

        // Layout updates apply only when the state listener is a WebViewGnbAppBarFragment.
        if (!(webViewStateListener instanceof WebViewGnbAppBarFragment)) {
            return;
        }

        urlRouter.updateAppLayout(url);

        AppLogger.debug("doUpdateVisitedHistory()  : " + url + ", isLoading : " + isLoading);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (request != null && request.getUrl() != null) {
            String webUrl = request.getUrl().toString();

            AppLogger.debug("shouldOverrideUrlLoading()  : " + webUrl);

            // isRedirect exists only from API 24 (N), so on older devices every request counts as
            // not a redirect.
            boolean isHttpRedirect = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    && request.isRedirect();

            if (webViewStateListener != null && webViewStateListener.shouldOverrideUrlLoading(view, webUrl, isHttpRedirect)) {
                return true;
            }

            return urlRouter.shouldOverrideUrlLoading(view, webUrl, isHttpRedirect);
        }

        // A missing request or URL returns true, so WebView does not load it.
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        urlRouter.onReceivedError(view, request, error);

        // When SEVER_MODE is nonzero, an error clears the saved credentials to empty strings, so
        // the next auth challenge shows the dialog instead of reusing them.
        if (BuildConfig.SEVER_MODE != 0) {
            AppPreferences2.setRedmineInfo("", "");
        }

        isLoading = false;
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        // Credentials are handled only when SEVER_MODE is nonzero; if either saved value is empty
        // the dialog asks for both, otherwise they go straight to the handler.
        if (BuildConfig.SEVER_MODE != 0) {
            Pair<String, String> redmineInfoSaved = AppPreferences2.getRedmineInfoSaved();

            String id = redmineInfoSaved.first;
            String pw = redmineInfoSaved.second;

            if (TextUtils.isEmpty(id) || TextUtils.isEmpty(pw)) {

                showAuthDialog(handler);
            } else {
                handler.proceed(id, pw);
            }
        }
    }

    /**
     * Builds a login dialog from an id and password layout. The login button, and the Done key on
     * the password field, both lead to proceedWithCredentials. Close navigates back. Touching
     * outside does not dismiss it.
     */
    public final void showAuthDialog(final HttpAuthHandler handler) {
        LayoutInflater inflater = LayoutInflater.from(SsgApplication.getContext());
        View view = inflater.inflate(R.layout.layout_admin_id_pw_input, null);
        final EditText etId = view.findViewById(R.id.tv_id);
        final EditText etPw = view.findViewById(R.id.tv_pw);

        final AlertDialog dialog = new AlertDialog.Builder(SsgApplication.sActivityContext,
                R.style.Theme_MaterialComponents_Light_Dialog_MinWidth)
                .setTitle(SsgApplication.getContext().getString(R.string.auth_required))
                .setView(view)
                .setPositiveButton(R.string.login, (dialogInterface, which) -> loginFromDialog(etId, etPw, handler, dialogInterface, which))
                .setNegativeButton(R.string.close, (dialogInterface, which) -> cancelAuthDialog(dialogInterface, which))
                .create();

        etPw.setOnEditorActionListener((v, actionId, event) -> onCredentialsEditorAction(etId, etPw, handler, dialog, v, actionId, event));

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 키보드의 완료 버튼 클릭시 처리 핸들러
     */
    private boolean onCredentialsEditorAction(EditText etId, EditText etPw, HttpAuthHandler handler, AlertDialog dialog, TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the Done action; any other action returns false so default
        // editor handling continues.
        if (actionId == EditorInfo.IME_ACTION_DONE) { // 완료 버튼 클릭
            proceedWithCredentials(etId.getText().toString(),
                    etPw.getText().toString(),
                    handler,
                    dialog
            );
            return true;
        }
        return false;
    }

    /**
     * 다이얼로그의 로그인 버튼 클릭 핸들러
     */
    private void loginFromDialog(EditText etId, EditText etPw, HttpAuthHandler handler, DialogInterface dialog, int which) {
        proceedWithCredentials(etId.getText().toString(),
                etPw.getText().toString(),
                handler,
                dialog
        );
    }

    /**
     * 인증 다이얼로그 진행
     */
    public final void proceedWithCredentials(String id, String password, HttpAuthHandler handler, DialogInterface dialog) {
        // If either field is empty, a toast is shown and a new dialog is opened; otherwise the
        // dialog is dismissed before the handler proceeds.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(password)) {
            Toast.makeText(SsgApplication.getContext(), SsgApplication.getContext().getString(R.string.check_login), Toast.LENGTH_SHORT).show();
            showAuthDialog(handler);
        } else {
            dialog.dismiss();
            handler.proceed(id, password);
        }
    }

    /**
     * 취소 버튼 클릭
     */
    public static void cancelAuthDialog(DialogInterface dialog, int which) {
        // Navigates back in the activity's fragments before the dialog is dismissed.
        FragmentManagerUtils.back(SsgApplication.sActivityContext);
        dialog.dismiss();
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // An HTTP error response also ends the loading state, just like a finished page.
        isLoading = false;
    }
}
