/*
 * Handles WebView navigation events. On page start it updates header and title visibility and
 * per-URL layout settings. On page finish it hides the progress bar, fetches title and share info
 * through JavaScript, and may clear history. shouldOverrideUrlLoading decides whether the WebView
 * loads a URL itself, checking error pages, blocked schemes, native landing rules and custom URL
 * handlers in that order. Two flags carry state between calls: errorPageLoaded, set on override
 * and reset on the next finish, and clearHistoryPending, set by setClearHistory or on reaching the
 * order-complete page and reset once history is cleared.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Toast;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.LayoutWebUrls;
import com.minolio.base.presentation.web.js.JSCaller;
import com.minolio.base.presentation.web.js.JSFunction;
import com.minolio.base.presentation.web.view.WebViewGnbAppBarFragment;

import kotlin.Unit;

public class UrlRouterImpl implements CustomUrlRouter {

    public static final String LOG = "alc";
    public static final boolean DEBUG_MODE = true;

    public BrowserEventListener2 progressListener;
    public BrowserStateListener gnbListener;

    /**
     * When set, the next onPageFinished sends visibility state 4, hides the progress bar and skips
     * the JavaScript calls.
     */
    public boolean errorPageLoaded = false;
    public boolean clearHistoryPending;

    public UrlRouterImpl(BrowserEventListener2 progressListener, BrowserStateListener gnbListener) {
        this.progressListener = progressListener;
        this.gnbListener = gnbListener;
    }

    @Override
    public void onPageStarted(WebView view, String url) {
        AppLogger.debug(LOG, "onPageStarted : " + url);
        setVisibleGnbTitleView(url);
        updateLayoutWebUrls(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // A null view returns early, leaving both flags as they were.
        if (view == null) {
            return;
        }

        AppLogger.debug(LOG, "onPageFinished : " + url);

        if(url.contains("pay.minolio.com/m/order/ordComplete.ssg")){
            // 주문완료 페이지 접근 이후 페이지 히스토리 제거 (불필요 히스토리 유입방지)
            clearHistoryPending = true;
        }

        // Runs after the order-complete check, so that page's own finish clears history in the
        // same call.
        if (clearHistoryPending) {
            view.clearHistory();
            clearHistoryPending = false;
        }

        if (errorPageLoaded) {
            if (gnbListener != null) {
                // State 4 is sent only here; setVisibleGnbTitleView sends 0 to 3.
                gnbListener.onVisibleGnbTitleView(4);
            }

            if (progressListener != null) {
                progressListener.onHideProgressBar();
            }
            errorPageLoaded = false;
            return;
        }

        if (progressListener != null) {
            progressListener.onHideProgressBar();
        }

        // Results go to notifyTitleChanged and notifyTitleClipShareInfo, which forward them to
        // gnbListener.
        JSCaller.callJS(view, JSFunction.WEB_TITLE.getScript(), this::notifyTitleChanged);
        JSCaller.callJS(view, JSFunction.SHARE_CLIP.getScript(), this::notifyTitleClipShareInfo);

        /** 상품평 목록 스크롤 초기화 */
        if (url.contains("searchEvaluate.ssg")) {
            view.setScrollY(0);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url, boolean hasGesture) {
        AppLogger.debug(LOG, "shouldOverrideUrlLoading : " + url);

        // Returning true keeps the WebView from loading this URL; the flag is read by the next
        // onPageFinished.
        if (url.contains("status/page_error")) {
            errorPageLoaded = true;
            return true;
        }

        // 오류 페이지, javascript 사용 URL 불가
        if (url.contains("about:blank")) return true;
        if (url.startsWith("javascript")) return true;

        // 네이티브 화면전환 규칙 확인
        NativeLandingRuleManager.LandingRuleInfo landingRuleInfo = NativeLandingRuleManager.getInstance().getNativeLandingRuleInfo(url);
        if (null != landingRuleInfo) {
            // A page type of -1 means no native screen, and such URLs fall through to custom URL
            // handling.
            if (landingRuleInfo.getNativePageType() != -1) {

                // With no original URL and a user gesture, the web fragment is removed first and
                // the native screen is shown 100 ms later on the main looper.
                if (null == view.getOriginalUrl() && hasGesture) {
                    final NativeLandingRuleManager.LandingRuleInfo newLandingRuleInfo = landingRuleInfo;
                    FragmentManagerUtils.remove(SsgApplication.sActivityContext, FragmentManagerUtils.getFragmentTag(WebViewGnbAppBarFragment.class));
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FragmentManagerUtils.showNativeLandingScreen(newLandingRuleInfo);
                        }
                    }, 100L);

                    return true;
                }

                FragmentManagerUtils.showNativeLandingScreen(landingRuleInfo);
                return true;
            }
        }

        // 커스텀 Url 확인하여 처리
        boolean handled = CustomUrlHandler.getInstance().handleWebCustomUrlRule(view, url, progressListener, gnbListener);

        // 커스텀 URL 정보 표시
        if (AppPreferences2.isShowCustomUrlInfo() && CustomUrlChecker.isCustomUrl(url)) {
            // Shows the URL and whether a handler took it, only when the preference is on and the
            // URL is a custom one.
            Toast.makeText(SsgApplication.getContext(),
                    SsgApplication.getContext().getString(R.string.admin_action_bar_show_custom_url_toast) + url
                            + SsgApplication.getContext().getString(R.string.admin_action_bar_show_custom_url_toast2) + handled, Toast.LENGTH_SHORT).show();
        }

        if (handled) {
            return true;
        }

        // 웹 주소가 아닌 경우는 모두 무시한다.
        if ((!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url))) {
            // Both branches return true, so any non-http(s) URL that no handler took is kept from
            // loading.
            if (CustomUrlHandler.getInstance().isIntentUrl(url)) {
                return true;
            } else {
                return true;
            }
        }

        // Only http and https URLs get here; false lets the WebView load them.
        return false;
    }

    @Override
    public void updateAppLayout(String url) {
        setVisibleGnbTitleView(url);
        updateLayoutWebUrls(url);
    }

    public final void updateLayoutWebUrls(String url) {
        // Null or empty URLs send nothing to the listener.
        if (TextUtils.isEmpty(url)) return;
        LayoutWebUrls layoutWebUrls = LayoutWebUrlManager.getLayoutWebUrls(url);
        if (gnbListener != null) {
            gnbListener.onLayoutWebUrls(layoutWebUrls);
        }
    }

    @Override
    public void setClearHistory(boolean clear) {
        this.clearHistoryPending = clear;
    }

    public void setVisibleGnbTitleView(String url) {
        if(gnbListener != null) {
            // Title bar buttons are cleared before every visibility update.
            gnbListener.onRemoveAllTitleViewBtns();
        }

        LayoutWebUrls layoutWebUrls = LayoutWebUrlManager.getLayoutWebUrls(url);
        // URLs without layout settings get state 0, header and title both shown.
        if (layoutWebUrls == null) {
            if (gnbListener != null) {
                gnbListener.onVisibleGnbTitleView(0);
            }

            return;
        }

        // A part is hidden only when its settings exist and showYn is N in either case; missing
        // settings mean shown.
        boolean showGnb = !(layoutWebUrls.getHeader() != null && "N".equalsIgnoreCase(layoutWebUrls.getHeader().getShowYn()));
        boolean showTitle = !(layoutWebUrls.getTitlebar() != null && "N".equalsIgnoreCase(layoutWebUrls.getTitlebar().getShowYn()));

        if (gnbListener != null) {
            // Example: header shown and title hidden gives 1, header hidden and title shown gives
            // 2, both hidden gives 3.
            if (showGnb) {
                if (showTitle) {
                    gnbListener.onVisibleGnbTitleView(0);
                } else {
                    gnbListener.onVisibleGnbTitleView(1);
                }
            } else {
                if (showTitle) {
                    gnbListener.onVisibleGnbTitleView(2);
                } else {
                    gnbListener.onVisibleGnbTitleView(3);
                }
            }
        }
    }

    /**
     * Returns null in place of the Unit value the callback type expects.
     */
    private Unit notifyTitleChanged(String s) {
        if (gnbListener != null) {
            gnbListener.OnTitleChanged(s);
        }
        return null;
    }

    private Unit notifyTitleClipShareInfo(String s) {
        if (gnbListener != null) {
            gnbListener.OnTitleClipShareInfo(s);
        }
        return null;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request,
                                WebResourceError error) {
        // Only hides the progress bar; errorPageLoaded is not set here.
        if (progressListener != null) {
            progressListener.onHideProgressBar();
        }
    }

}
