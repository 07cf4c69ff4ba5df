/*
 * Shows a web page under a top navigation bar (GNB), a title bar and a bottom app bar container,
 * and keeps all three in step with events the page reports. Overridden page callbacks decide which
 * title-bar buttons appear, whether the GNB is shown, and when the main app bar slides in or out.
 * Those callbacks include layout URLs, titles, clip/share JSON, scroll, up/down/top gestures and
 * page start/finish. The appBarState, floatingButtonsHidden and menuBarHidden fields are shared
 * guards read by showMainAppBar and hideMainAppBar, while AppBarSizeController resizes the web
 * view as the bar changes. initView must run before these callbacks, because they dereference the
 * views and controllers it creates. A layout listener, registered on resume and removed on pause,
 * hides the floating buttons while the soft keyboard is open; event-tagged methods reload or
 * refresh the page on app-wide events.
 */
package com.minolio.base.presentation.web.view;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.LayoutWebUrlItem;
import com.minolio.base.data.entity.LayoutWebUrls;
import com.minolio.base.data.entity.ShareInfo;
import com.minolio.base.data.entity.SiteNmDispInfoItem;
import com.minolio.base.data.entity.Specific;
import com.minolio.base.data.entity.like.LikeInfo;
import com.minolio.base.data.entity.web.WebCSInfo;
import com.minolio.base.presentation.appbar.view.containter.AppBarContainerWebView;
import com.minolio.base.presentation.gnb.GNBView;
import com.minolio.base.presentation.titlebar.GlobalTitleBarView;
import com.minolio.base.presentation.web.js.JSCaller;
import com.minolio.base.presentation.web.js.JSFunction;
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo;
import com.minolio.feature.search_old.data.entity.module.CartWebInfo;
import com.minolio.feature.search_old.data.entity.module.ModuleWebData;
import com.minolio.viewlib.observablescrollview.ObservableWebView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppbarClickListener;
import unnamed.BuildConfig;
import unnamed.AppLogger;
import unnamed.ButtonClickListener;
import unnamed.SearchNavigator;
import unnamed.WebViewSizeUtils;
import unnamed.KeyboardUtils;
import unnamed.ShopConstants;
import unnamed.GnbVisibilityController;
import unnamed.LayoutIds;
import unnamed.DisplayMallProvider;
import unnamed.AppBarSizeController;
import unnamed.WebViewHeaderUtilKt;
import unnamed.DisplayUtils;
import unnamed.EventTag;
import unnamed.FragmentManagerUtils;
import unnamed.CartActions;
import unnamed.ViewIds;
import unnamed.UserInfoStore;

public class WebViewGnbAppBarFragment extends WebViewBaseFragment {

    /**
     * The arguments bundle may carry "webViewForceTitle", which onCreateView reads into
     * forcedTitle.
     */
    public static WebViewGnbAppBarFragment newInstance(Bundle args) {
        WebViewGnbAppBarFragment fragment = new WebViewGnbAppBarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static final String PARAM_SHOW_GNB = "showGnb";
    public static final String PARAM_SHOW_APPBAR = "showAppBar";
    /**
     * Last layout code applied by onVisibleGnbTitleView; a call with the same code is ignored.
     */
    public int gnbTitleViewState = View.INVISIBLE;
    public GNBView gnbView;
    public View webViewWrap;
    public View bottomView;

    public GnbVisibilityController gnbVisibilityController;

    public AppBarContainerWebView appBarContainer;
    public AppBarSizeController appBarSizeController;
    public float scrollThreshold;
    public int appBarState = 0; //0:open, 2:close
    public WebCSInfo webCsInfo;
    public GlobalTitleBarView titleBarView;
    public String forcedTitle;

    /**
     * Set when the cart count changes or on the REFRESH_WEB_PAGE event, and consumed on the next
     * resume, so the refresh runs once when the screen becomes visible again rather than while it
     * is hidden.
     */
    public boolean cartRefreshPending;

    /**
     * Path fragments matched with contains() against the current URL to decide whether a pending
     * refresh applies to this page.
     */
    public String[] cartUrls = new String[]{
            "/m/cart/dmsShpp.ssg",
            "/m/cart/shareShpp.ssg"
    };

    /**
     * Guards against adding keyboardLayoutListener twice; keyboardOpen holds the last keyboard
     * state the listener saw.
     */
    public boolean keyboardListenerRegistered;
    public boolean keyboardOpen;
    /**
     * Global layout fires on every layout pass, so the listener acts only when the keyboard state
     * actually flips; the floating buttons are then toggled once per open and once per close.
     */
    public ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            boolean isOpen = KeyboardUtils.isKeyboardOpen(SsgApplication.sActivityContext);
            if (isOpen != keyboardOpen) {
                setFloatingButtonsState(isOpen);
                keyboardOpen = isOpen;
            }
        }
    };

    /**
     * True while the keyboard is open; it blocks both showMainAppBar and hideMainAppBar and stops
     * scroll updates to the top view.
     */
    public boolean floatingButtonsHidden;
    /**
     * Set by OnAppBarMenuBarHide and cleared on each page start; while true, the main app bar is
     * not shown and the floating body view is not hidden.
     */
    public boolean menuBarHidden;

    @Override
    public void onCartCountChanged() {
        cartRefreshPending = true;
    }

    /**
     * Supplier handed to AppBarSizeController so it can ask whether the main bar view is GONE.
     */
    private Boolean isAppBarGone() {
        return appBarContainer.getAppBarViewMain().getVisibility() == View.GONE;
    }

    /**
     * The state is set to the opposite value first so the following show or hide call passes its
     * "already in this state" check and really animates; for example, SHOW sets 2, and
     * showMainAppBar then moves it to 0. Always returns false.
     */
    private Boolean onAppBarSizeStateChanged(AppBarSizeController.ShowState state) {
        if (state == AppBarSizeController.ShowState.SHOW) {
            appBarState = 2;
            showMainAppBarDefault();
        } else {
            appBarState = 0;
            hideMainAppBarDefault();
        }
        return false;
    }


    @androidx.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // The default of "" means an empty forcedTitle lets page titles through; a non-empty one
        // pins the title.
        if (getArguments() != null) {
            forcedTitle = getArguments().getString("webViewForceTitle", "");
        }
        getTrackingParam().setUsingLifeCycle(false);
        // Resize mode shrinks the content when the soft keyboard opens, and the resulting layout
        // change is what triggers keyboardLayoutListener.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = inflater.inflate(LayoutIds.fragment_webview, container, false);
        // rootView is read later by onScrollChanged and onPageFinished for height checks.
        rootView = view;
        initView(view);
        return view;
    }

    @androidx.annotation.Nullable
    public WebView getWebView() {
        return webView.getView();
    }

    @SuppressLint("NewApi")
    @Override
    public void initView(View view) {
        // Runs first because the steps below use webView, which the shown code never assigns here.
        super.initView(view);
        webViewWrap = view.findViewById(ViewIds.layout_webview_wrap);
        bottomView = view.findViewById(ViewIds.bottomView);
        // For example, a 2000 px tall display gives a threshold of 2400 px.
        scrollThreshold = 1.2f * DisplayUtils.getDisplayHeight(view.getContext());
        // initTitleBar needs forcedTitle from onCreateView; the GNB, wrapper and web view must
        // exist before the visibility controller below is built.
        initGnb(view);
        initTitleBar(view);
        initAppBarContainer(view);
        initAppBarSizeController(view);

        // The cast requires the inner view to be an ObservableWebView; a duration of
        // ShopConstants.UPDOWN_SLIDING_DURATION is used for GNB slides.
        gnbVisibilityController = new GnbVisibilityController(gnbView, null, webViewWrap, (ObservableWebView) webView.getView(), ShopConstants.UPDOWN_SLIDING_DURATION);
    }

    @Override
    public void onVisibleAppbarView(int visibility) {
        appBarContainer.setVisibility(visibility);
    }

    @Override
    public void onLayoutWebUrls(LayoutWebUrls urls) {

        // The container is made visible before the null check, so a page without layout URLs still
        // shows the default app bar.
        appBarContainer.setVisibility(View.VISIBLE);
        ArrayList<String> titleRightBtns = new ArrayList<>();
        if (urls == null) {
            appBarContainer.setDefaultAppBarContainer();
            return;
        }
        // A null appbar item here counts as "page has an app bar" in updateHasAppbarInPage.
        appBarContainer.setContainLayoutWebUrls(true);
        appBarContainer.setVisibleAppBar(urls.getAppbar());
        appBarContainer.setVisibleBody(urls.getBody());
        if (urls.getTitlebar() != null && urls.getTitlebar().getRightItems() != null) {
            titleRightBtns = urls.getTitlebar().getRightItems();
        }

        resizeWebViewForAppbar(urls.getAppbar());

        // Title-bar buttons are rebuilt from scratch on each call; webCsInfo is whatever
        // updateTitleBarButtons last parsed and may be null.
        titleBarView.removeAllButtons();
        if (titleRightBtns != null && !titleRightBtns.isEmpty()) {
            for (String titlebarBtn : titleRightBtns) {
                titleBarView.addButton(titlebarBtn, webCsInfo);
            }
        }
    }

    @Override
    public void onVisibleGnbTitleView(int visibility) {
        if (gnbTitleViewState == visibility) {
            return;
        }
        gnbTitleViewState = visibility;

        // visibility is a page layout code (0-5), not a View visibility
        boolean visibleGnb;
        // Code 0 shows GNB and title bar, 1 GNB only, 2 title bar only, 3 neither, 4 both plus the
        // app bar, 5 none including the app bar; any other code changes no views but tells the web
        // view the GNB is hidden.
        if (visibility == 0) {
            gnbView.setVisibility(View.VISIBLE);
            titleBarView.setVisibility(View.VISIBLE);
            setGnbVisible(true);
            visibleGnb = true;
        } else if (visibility == 2) {
            titleBarView.setVisibility(View.VISIBLE);
            setGnbVisible(false);
            visibleGnb = false;
        } else if (visibility == 1) {
            titleBarView.setVisibility(View.GONE);
            setGnbVisible(true);
            visibleGnb = true;
        } else if (visibility == 3) {
            titleBarView.setVisibility(View.GONE);
            setGnbVisible(false);
            visibleGnb = false;
        } else if (visibility == 4) {
            setGnbVisible(true);
            titleBarView.setVisibility(View.VISIBLE);
            appBarContainer.setVisibility(View.VISIBLE);
            visibleGnb = true;
        } else if (visibility == 5) {
            setGnbVisible(false);
            titleBarView.setVisibility(View.GONE);
            appBarContainer.setVisibility(View.GONE);
            visibleGnb = false;
        } else {
            visibleGnb = false;
        }

        ((ObservableWebView) webView.getView()).setVisibleGNB(visibleGnb);
    }

    public final void resizeWebViewForAppbar(LayoutWebUrlItem appbar) {
        appBarSizeController.resizeWebView(updateHasAppbarInPage(appbar));
    }

    /**
     * Zero duration makes the change immediate; the visible type is set before showing and after
     * hiding.
     */
    public final void setGnbVisible(boolean isVisible) {
        if (isVisible) {
            gnbVisibilityController.setGnbVisibleType(0);
            gnbVisibilityController.showGnb(0L);
        } else {
            gnbVisibilityController.hideGnb(0L);
            gnbVisibilityController.setGnbVisibleType(2);
        }
    }

    @Override
    public void hideFloatingButton() {
        // While the menu bar is hidden, the body floating view is left as it is.
        if (!menuBarHidden) {
            appBarContainer.hideBodyFloatingView();
        }
    }

    /**
     * show is true when the keyboard opens. On open, the bar is hidden before the flag is set,
     * because hideMainAppBar returns early once floatingButtonsHidden is true. On close, the flag
     * is cleared first so showMainAppBarDefault is not blocked.
     */
    public final void setFloatingButtonsState(boolean show) {
        if (appBarContainer != null) {
            if (show) {
                hideMainAppBar(0);
                floatingButtonsHidden = true;
                appBarContainer.hideFloatingBtns();
            } else {
                floatingButtonsHidden = false;
                showMainAppBarDefault();
                appBarContainer.showFloatingBtns();
            }
        }
    }

    @EventTag(eventTag = "RELOAD_MALL_SWIPE_MENU_DATA")
    public void reloadWebView(Object isSwipe) {

        // isSwipe must be an Integer, or the cast throws. A value of 1 reloads only when this
        // fragment is not on top of the stack; any other value always reloads.
        if (((Integer) isSwipe) != 1) {
            webView.reload();
        } else {
            if (!FragmentManagerUtils.isTopFragmentInStack(SsgApplication.sActivityContext, getTag())) {
                webView.reload();
            }
        }
    }

    @Override
    public void setBackButtonVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            // The BACK button carries the header-reacting value derived from the last parsed
            // webCsInfo.
            titleBarView.addButton("BACK", null, WebViewHeaderUtilKt.getWebViewHeaderReacting(webCsInfo));
        } else {
            titleBarView.removeButton("BACK");
        }
    }

    @Override
    public void setHomeButtonVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            titleBarView.addButton("HOME");
        } else {
            titleBarView.removeButton("HOME");
        }
    }

    @Override
    public void setWebTitle(String title) {
        // The tag is updated even when a forced title keeps the text unchanged.
        titleBarView.setTag(getScreen());
        if (TextUtils.isEmpty(forcedTitle))
            setTitle(title);
    }

    @Override
    public void OnTitleClipShareInfo(String clipShareInfo) {
        updateTitleBarButtons(clipShareInfo);
    }

    public final void updateTitleBarButtons(String jsonTitleBarBtns) {
        // An empty or null string removes only CLIP and SHARE; SEARCH and CART stay as they are.
        if (TextUtils.isEmpty(jsonTitleBarBtns)) {
            titleBarView.removeButton("CLIP");
            titleBarView.removeButton("SHARE");
        } else {
            // "{}" removes both buttons and still falls through to parsing, which finds no clip or
            // share info and removes them again.
            if ("{}".equals(jsonTitleBarBtns)) {
                titleBarView.removeButton("CLIP");
                titleBarView.removeButton("SHARE");
            }
            Gson gson = new Gson();
            // Reset before parsing so a failed parse leaves null; the exception is only printed,
            // and the branches below then remove CLIP and SHARE.
            webCsInfo = null;
            try {
                webCsInfo = gson.fromJson(jsonTitleBarBtns, WebCSInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (webCsInfo != null && webCsInfo.getClip_info() != null) {
                LikeInfo clipInfo = webCsInfo.getClip_info();
                // CLIP needs a non-empty attnTgtIdnfNo1; otherwise the button is removed.
                if (clipInfo != null && !TextUtils.isEmpty(clipInfo.getAttnTgtIdnfNo1())) {
                    titleBarView.addButton("CLIP", clipInfo, WebViewHeaderUtilKt.getWebViewHeaderReacting(webCsInfo));
                } else {
                    titleBarView.removeButton("CLIP");
                }
            } else {
                titleBarView.removeButton("CLIP");
            }

            if (webCsInfo != null && webCsInfo.getShare_info() != null) {
                ShareInfo shareInfo = webCsInfo.getShare_info();
                if (shareInfo != null) {
                    // SHARE needs both an SNS URL and a share type to be non-empty.
                    if (!TextUtils.isEmpty(shareInfo.getSnsUrl())
                            && !TextUtils.isEmpty(shareInfo.getSnsShareType())) {

                        titleBarView.addButton("SHARE", webCsInfo, WebViewHeaderUtilKt.getWebViewHeaderReacting(webCsInfo));

                    } else {
                        titleBarView.removeButton("SHARE");
                    }
                } else {
                    titleBarView.removeButton("SHARE");
                }
            } else {
                titleBarView.removeButton("SHARE");
            }

            if (webCsInfo != null && webCsInfo.getModule_search_info() != null) {
                ModuleWebData moduleSearchInfo = webCsInfo.getModule_search_info();
                // SEARCH is only ever added here, never removed, and only when a module prop id is
                // present.
                if (moduleSearchInfo.getModulePropId() != null) {
                    titleBarView.addButton("SEARCH", moduleSearchInfo, WebViewHeaderUtilKt.getWebViewHeaderReacting(webCsInfo));
                }
            }

            // With no cart_info at all, the CART button is left untouched.
            if (webCsInfo != null && webCsInfo.getCart_info() != null) {
                CartWebInfo cartWebInfo = webCsInfo.getCart_info();
                // A cart_info with a null visibleYn removes the button.
                if (cartWebInfo != null && "Y".equals(cartWebInfo.getVisibleYn())) {
                    titleBarView.addButton("CART", null, WebViewHeaderUtilKt.getWebViewHeaderReacting(webCsInfo));
                } else {
                    titleBarView.removeButton("CART");
                }
            }
        }
    }

    @EventTag(eventTag = "REFRESH_WEB_PAGE")
    public void refreshWebPage() {
        cartRefreshPending = true;
    }

    @EventTag(eventTag = "REVIEW_REG_SUCCESS")
    public void successReviewReg(String data) {
        // Reloads only when the current URL contains that path; other pages ignore the event.
        if (webView.getView().getUrl().contains("activityMng/pdtEvalList.ssg")) {
            webView.reload();
        }
    }

    @EventTag(eventTag = "SETTING_CARD_LIST_REFRESH_WEB_VIEW")
    public void fromSettingRefreshWebView() {
        if (webView.getView().getUrl().contains("myssg/main.ssg")) {
            webView.reload();
        }
    }


    public final boolean updateHasAppbarInPage(LayoutWebUrlItem appbar) {
        // Defaults to true, so a null appbar item means the page has an app bar. Only showYn other
        // than "Y", ignoring case, gives false: "y" gives true, while "N" or null gives false.
        boolean hasAppbarInPage = true;
        if (appbar != null) {
            if (!"Y".equalsIgnoreCase(appbar.getShowYn()))
                hasAppbarInPage = false;
        }

        // The result is stored in the size controller, where updateAppbarStateFromPage later reads
        // it back.
        appBarSizeController.setHasAppbarInPage(hasAppbarInPage);

        return hasAppbarInPage;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

        // Scroll is ignored while the bar animates so a new show or hide does not interrupt it.
        if (appBarSizeController.isAnimRunning()) {
            return;
        }

        // Positive when scrolling toward the top: oldt 500 and t 450 give 50, which shows the bar,
        // while t 550 gives -50, which hides it.
        int difference = oldt - t;

        // When the root height minus 53 dp is smaller than the web view height from
        // WebViewSizeUtils, scroll direction decides; otherwise the bar is always hidden. For
        // example, on a 3x display 53 dp is 159 px, so a 2000 px root compares 1841 against the
        // web height.
        if (rootView.getHeight() - DisplayUtils.dpToPx(SsgApplication.sActivityContext, 53) < WebViewSizeUtils.getDisplayHeight(webView.getView())) {
            if (difference < 0) {
                hideMainAppBarDefault();
            } else {
                showMainAppBarDefault();
            }
        } else {
            hideMainAppBarDefault();
        }

        // The top-view update is skipped while the keyboard is open or the menu bar is hidden.
        if (floatingButtonsHidden) {
            return;
        }

        if (menuBarHidden) {
            return;
        }

        // At the very top (t == 0) the scroll-to-top view is hidden.
        if (t == 0) {
            appBarContainer.setVisibleTopView(View.GONE);
        } else {
            appBarContainer.setVisibleTopView(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onUp() {
        // No gesture handling while the GNB is gone. The hide is posted so it runs on the UI
        // thread after the current event; up and down gestures both hide the GNB.
        if (gnbView.getVisibility() == View.GONE) {
            return;
        }

        webView.getView().post(new Runnable() {
            @Override
            public void run() {
                gnbVisibilityController.hideGnb();
            }
        });
    }

    @Override
    public void onDown() {
        if (gnbView.getVisibility() == View.GONE) {
            return;
        }

        webView.getView().post(new Runnable() {
            @Override
            public void run() {
                gnbVisibilityController.hideGnb();
            }
        });
    }

    @Override
    public void onTop() {
        if (gnbView.getVisibility() == View.GONE) {
            return;
        }

        // Reaching the top restores the GNB and the main app bar, and hides the scroll-to-top
        // view.
        webView.getView().post(new Runnable() {
            @Override
            public void run() {
                gnbVisibilityController.showGnb();
                showMainAppBarDefault();
                appBarContainer.setVisibleTopView(View.GONE);
            }
        });
    }

    @Override
    public void onResumeFragment() {
        updateTabletState();
        super.onResumeFragment();

        if (cartRefreshPending) {
            // This local shadows the webView field and holds the inner WebView.
            final WebView webView = this.webView.getView();
            if (webView != null && webView.getUrl() != null) {
                for (String cartUrl : cartUrls) {
                    if (webView.getUrl().contains(cartUrl)) {
                        // Only the first matching cart path triggers the page's refresh script.
                        JSCaller.callJS(webView, JSFunction.REFRESH_WEB_PAGE.getScript());
                        break;
                    }
                }
            }
            // The flag is cleared even when the URL matched no cart path, so the refresh never
            // carries over to a later page.
            cartRefreshPending = false;
        }

        // If the keyboard closed while the screen was paused, the flag is cleared here because the
        // listener was not attached to see it.
        if (!KeyboardUtils.isKeyboardOpen(SsgApplication.sActivityContext)) {
            floatingButtonsHidden = false;
        }

        if (getView() != null) {
            if (!keyboardListenerRegistered) {
                // keyboardOpen is seeded before registering, so the first layout pass does not
                // report a change that did not happen.
                keyboardOpen = KeyboardUtils.isKeyboardOpen(SsgApplication.sActivityContext);
                keyboardListenerRegistered = true;
                getView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
            }
        }
    }

    @Override
    public void onPauseFragment() {
        super.onPauseFragment();

        if (getView() != null && keyboardListenerRegistered) {
            // Removal pairs with the registration in onResumeFragment, and the state is captured
            // for the next resume.
            keyboardOpen = KeyboardUtils.isKeyboardOpen(SsgApplication.sActivityContext);
            keyboardListenerRegistered = false;
            getView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
    }

    public final void showMainAppBarDefault() {
        showMainAppBar(null);
    }

    /**
     * Guards run in order: the keyboard flag, the menu-bar flag, then the "already open" state.
     * The state becomes 0 before the animation check, so a call during a running animation still
     * records the intent. A null duration uses the container's own default.
     */
    public final void showMainAppBar(Integer duration) {
        if (floatingButtonsHidden) {
            return;
        }

        if (menuBarHidden) {
            return;
        }

        if (appBarState == 0) {
            return;
        }

        appBarState = 0; //0:오픈메인, 2:닫힘메인

        if (appBarSizeController.isAnimRunning()) {
            return;
        }

        if (duration == null) {
            appBarContainer.showMainAppBar(appBarAnimationListener);
        } else {
            appBarContainer.showMainAppBar(duration.intValue(), appBarAnimationListener);
        }
    }

    public final void hideMainAppBarDefault() {
        hideMainAppBar(null);
    }

    /**
     * Unlike the show path, hiding is not blocked by menuBarHidden, which lets OnAppBarMenuBarHide
     * hide the bar. After hiding, the web view size is reduced; showing extends it when the
     * animation starts.
     */
    public final void hideMainAppBar(Integer duration) {
        if (floatingButtonsHidden) {
            return;
        }

        //hide - 이미 안보이면 return
        if (appBarState == 2) {
            return;
        }

        appBarState = 2; //0:오픈메인, 2:닫힘메인

        if (appBarSizeController.isAnimRunning()) {
            return;
        }

        if (duration == null) {
            appBarContainer.hideMainAppBar();
        } else {
            appBarContainer.hideMainAppBar(duration.intValue());
        }
        appBarSizeController.changeSize(AppBarSizeController.SizeMode.REDUCE);
    }

    /**
     * Extends the web view size as soon as the show animation starts, so the page area grows
     * together with the bar.
     */
    public Animator.AnimatorListener appBarAnimationListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(@NonNull Animator animation) {
            appBarSizeController.changeSize(AppBarSizeController.SizeMode.EXTEND);
        }
    };

    public final void initTitleBar(View view) {
        titleBarView = view.findViewById(ViewIds.titlebar);
        // The callback must be attached before any button is tapped; a forced title is applied
        // once here, and later page titles are skipped while it is set.
        titleBarView.addCallback(titleBarCallback);
        if (!TextUtils.isEmpty(forcedTitle))
            setTitle(forcedTitle);
    }

    public final void initGnb(View view) {
        gnbView = view.findViewById(ViewIds.mainGnb);
        // The GNB is drawn for the current display mall.
        gnbView.updateView(getDisplayMall());
    }

    public final void initAppBarSizeController(View view) {
        // The size controller resizes the web view and bottom view, and reports SHOW or HIDE back
        // through onAppBarSizeStateChanged.
        appBarSizeController = new AppBarSizeController(webView.getView(), bottomView, () -> isAppBarGone(), state -> onAppBarSizeStateChanged(state));
    }

    public final void initAppBarContainer(View view) {
        appBarContainer = view.findViewById(ViewIds.mainAppBar);
        appBarContainer.setAppBarEventListener(mAppBarEventListener);
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed here, whether or not the web view has history.
        webView.goBack();
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        AppLogger.d("kth_web onPageStarted ()");
        // Each new page clears menuBarHidden and resets the size controller, and removes any
        // bottom margin left from the previous page; setLayoutParams runs only when the margin is
        // non-zero.
        menuBarHidden = false;
        appBarSizeController.initState();

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (params != null && params.bottomMargin != 0) {
            params.bottomMargin = 0;
            view.setLayoutParams(params);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Once loaded, appBarState is recomputed from the page's app-bar flag, then the size
        // controller checks the web view against the root view.
        super.onPageFinished(view, url);
        AppLogger.d("kth_web onPageFinished ()");
        updateAppbarStateFromPage();
        appBarSizeController.checkWebViewSize(rootView);
    }

    public final void updateAppbarStateFromPage(){
        // 0 (open) when the page has an app bar, otherwise 2 (closed).
        appBarState = appBarSizeController.getHasAppbarInPage() ? 0 : 2;
    }

    public AppbarClickListener.AppbarClickAdapter mAppBarEventListener = new AppbarClickListener.AppbarClickAdapter() {
        @Override
        public void onAppbarGoBackClick() {
            super.onAppbarGoBackClick();
            if (webView != null) {
                webView.goBack();
            }
        }

        @Override
        public void onAppbarTopClick() {
            super.onAppbarTopClick();
            if (webView != null) {
                // flingScroll(0, 0) stops any ongoing fling so the jump to the top is not
                // overridden by leftover momentum.
                webView.getView().flingScroll(0, 0);
                webView.getView().scrollTo(0, 0);
                showMainAppBarDefault();
            }
        }
    };

    @Override
    public void onAudioChanged() {
        super.onAudioChanged();
    }

    @Override
    public void onVideoStopped() {
        super.onVideoStopped();
    }

    @Override
    public void onLikeClicked() {
        super.onLikeClicked();

    }

    @Override
    public void OnTitleChanged(String title) {
        // Same handling as setWebTitle: the tag is always updated, but the text changes only when
        // no title is forced.
        titleBarView.setTag(getScreen());

        if (TextUtils.isEmpty(forcedTitle))
            setTitle(title);
    }

    public final void setTitle(String title) {

        // title must be non-null. An empty title is replaced by the display text of the site whose
        // number matches the current display mall; if several match, the last one wins, and if
        // none match the title stays empty.
        if (title.isEmpty()) {
            Specific specific = UserInfoStore.getSpecific();

            if (specific != null && specific.getSiteNmDispInfo() != null) {
                for (SiteNmDispInfoItem dispInfoItem : specific.getSiteNmDispInfo()) {
                    if (dispInfoItem.getSiteNo() != null) {
                        if (dispInfoItem.getSiteNo().equals(getDisplayMall().getSiteNo())) {
                            if (dispInfoItem.getDispTxt().isEmpty()) {
                                title = "";
                            } else {
                                title = dispInfoItem.getDispTxt();
                            }
                        }
                    }
                }
            }
        }

        // In any non-zero server mode, a suffix is appended to the title.
        if (BuildConfig.SEVER_MODE != 0) {
            title += " (웹뷰)";
        }

        titleBarView.setTitle(title);
    }

    @Override
    public void OnAppBarMenuBarHide(boolean isGone, boolean isMenuBarHide) {
        // A zero duration makes the change immediate. When hiding, the bar is hidden before
        // menuBarHidden changes; when showing, the flag is updated first, so isMenuBarHide true
        // makes showMainAppBar return without showing.
        Integer millis = 0;
        if (isGone) {
            hideMainAppBar(millis);
            appBarContainer.setVisibility(View.GONE);
            menuBarHidden = isMenuBarHide;
        } else {
            menuBarHidden = isMenuBarHide;
            appBarContainer.setVisibility(View.VISIBLE);
            showMainAppBar(millis);
        }
    }

    @Override
    public void onRemoveAllTitleViewBtns() {
        titleBarView.removeAllButtons();
    }

    public final ButtonClickListener titleBarCallback = new ButtonClickListener() {
        @Override
        public void onClickButton(@NotNull String action, @Nullable Object extra) {
            // The actions match the button names added to the title bar; an unknown action does
            // nothing.
            switch (action) {
                case "BACK":
                    // Buttons are cleared before going back, and the previous page adds its own
                    // through the callbacks above.
                    titleBarView.removeAllButtons();
                    webView.goBack();
                    break;
                case "HOME":
                    FragmentManagerUtils.showMallMain(SsgApplication.sActivityContext, DisplayMallProvider.getPackageMall());
                    break;
                case "SETTING":
                    FragmentManagerUtils.showOpenDirectAlarmFragment();
                    break;
                case "CART":
                    CartActions.loadCartPage();
                    break;
                case "SEARCH":
                    // With module data, search opens with that module's prop id and autocomplete
                    // URL; otherwise plain search home opens.
                    if (extra instanceof ModuleWebData) {
                        ModuleWebData moduleWebData = (ModuleWebData) extra;

                        SearchNavigator.Companion.addSearchHomeFragment(getDisplayMall(), new SearchInfo(new SearchInfo.ModuleInfo(
                                moduleWebData.getModulePropId(), null, moduleWebData.getAutoCompleteUrl(), null)));
                    } else {
                        SearchNavigator.Companion.addSearchHomeFragment(getDisplayMall());
                    }
                    break;
                case "SELLERHOME_SEARCH":
                    if (webView.getView() != null) {
                        // Runs the page's own script to open its seller search bar, only when the
                        // inner web view exists.
                        JSCaller.callJS(webView.getView(), "javascript:sellerSearch.openSearchBar()");
                    }
                    break;
            }
        }
    };
}
