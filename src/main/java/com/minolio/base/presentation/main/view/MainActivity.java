/*
 * Runs the app's main screen. On a fresh start it builds the presenter, shows the splash fragment,
 * asks for remote config and places the package mall's main fragment under the splash. On a
 * restore with a changed font scale, or with no common menu held, it relaunches the app instead.
 * Once the splash reports completion, startAfterSplash starts InitThread, which finishes setup in
 * delayed background and UI-thread stages. The splashCompleted flag gates resume and pause work
 * and the back key. Methods tagged with EventTag receive RxEventBus events for login, logout,
 * loading views and popups.
 */
package com.minolio.base.presentation.main.view;

import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milelia.bottom.BottomPopupFragment;
import com.milelia.notice.NoticePopupFragment;
import com.milelia.update.UpdatePopupActivity;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkAccountLogout;
import com.minolio.base.data.entity.ChannelPopupItem;
import com.minolio.base.data.entity.EmorningPopup;
import com.minolio.base.data.entity.MainPopupItem;
import com.minolio.base.infrastructure.policy.config.SsgAppsRemoteConfig;
import com.minolio.base.infrastructure.receiver.SsgAppsBroadcastReceiver;
import com.minolio.base.presentation.BaseActivity;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.common.popup.fullpopup.ChannelPopupFragment;
import com.minolio.base.presentation.common.popup.fullpopup.EMorningPopupFragment;
import com.minolio.base.presentation.common.popup.fullpopup.MainTutorialFragment;
import com.minolio.base.presentation.intro.view.SplashFragment;
import com.minolio.base.presentation.main.livecommerce.LiveCommerceWebViewFragment;
import com.minolio.base.presentation.main.presenter.MainActivityPresenter;
import com.minolio.base.presentation.mallmain.MallMainFragment;
import com.minolio.base.presentation.ssgtalk.view.TalkMessageHeaderFragment;
import com.minolio.base.presentation.web.view.WebViewBaseFragment;
import com.minolio.feature.login.LoginWrapperFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

import unnamed.TutorialDialogs;
import unnamed.AdminMenuHelper;
import unnamed.AdobeFlags;
import unnamed.AlertDialogBuilder;
import unnamed.AnalyticsTracker;
import unnamed.AppConstants;
import unnamed.AppCookieManager;
import unnamed.AppFinishClickGuard;
import unnamed.AppLogger;
import unnamed.AppPreferences2;
import unnamed.AppShortcutCreator;
import unnamed.ArrayIds;
import unnamed.BackPressHandler;
import unnamed.BaseAction;
import unnamed.BottomPopupNaviMangerKt;
import unnamed.BridgeCallback;
import unnamed.BuildConfig;
import unnamed.CartItemStore;
import unnamed.ChangeMallListener;
import unnamed.ChannelBannerManager;
import unnamed.CollectTemplateUtil;
import unnamed.ColorRes2;
import unnamed.CookieStore;
import unnamed.DeviceUtils;
import unnamed.DisplayMall;
import unnamed.DisplayMallProvider;
import unnamed.EventBusLog;
import unnamed.EventRegistry2;
import unnamed.EventTag;
import unnamed.PushNotificationManager;
import unnamed.FrescoImageLoader;
import unnamed.GlideImageLoader;
import unnamed.HashedObject;
import unnamed.KeyChainBroadcaster;
import unnamed.LaunchBundleHolder;
import unnamed.LoadingView;
import unnamed.Logger3;
import unnamed.MainPresenter;
import unnamed.MainView;
import unnamed.UserInfoStore;
import unnamed.OnCreateJobManager;
import unnamed.PermissionCheckListener;
import unnamed.PermissionListener;
import unnamed.PermissionResultHandler;
import unnamed.PermissionUtils;
import unnamed.PopupKeyUtils;
import unnamed.PopupManager;
import unnamed.PushNotificationSettings;
import unnamed.ReactingConfig;
import unnamed.ResultCallback;
import unnamed.RxEventBus;
import unnamed.ScreenDensityManager;
import unnamed.FragmentManagerUtils;
import unnamed.ServerModeUtil;
import unnamed.SocialLogin;
import unnamed.SsgContainers;
import unnamed.StatusBarHelper;
import unnamed.StringResourceIds;
import unnamed.StringUtils2;
import unnamed.CommandManager;
import unnamed.TalkManager;
import unnamed.TalkScreenNavigator;
import unnamed.ToastHelper;
import unnamed.UserDataSyncer;
import unnamed.WebHistorySettings;
import unnamed.WebLauncher;

/**
 * Abstract so that subclasses supply the splash fragment through getSplashFragment. The activity
 * acts as the presenter's view and also as the callback target for splash, mall changes and
 * permissions. getObject and getHashCode give its identity for HashedObject.
 */
public abstract class MainActivity extends BaseActivity implements MainView, PermissionCheckListener, SplashFragment.SplashCallback, ChangeMallListener, PermissionListener, HashedObject, PermissionResultHandler.PermissionCallbacks {

    public static final String EXTRA_KEY_IS_EXTERNAL_INFLOW = "IS_EXTERNAL_INFLOW";
    public static final String EXTRA_KEY_IS_FROM_NOTIFICATION = "IS_FROM_NOTIFICATION";

    /**
     * Stays false until onCompletedLandingOnSplash runs. While it is false, onResume and onPause
     * stop right after their presenter call, and the back key finishes the app.
     */
    public boolean splashCompleted = false;
    /**
     * Set by showSplashScreen and reset to null once landing completes, so onSplashConfigLoaded
     * finds null after the splash is gone.
     */
    public SplashFragment splashFragment;
    /**
     * Only built in debug builds and null otherwise, so most uses check for null first.
     */
    public AdminMenuHelper adminToolbar;
    /**
     * Holds the InitThread most recently started by startAfterSplash; each call replaces it with a
     * new thread.
     */
    public Thread initThread;
    /**
     * Stays null until InitThread registers it about 2.7 seconds after startAfterSplash. The
     * local-broadcast register and unregister calls and finishApp2 all skip it while it is null.
     */
    public BroadcastReceiver connectivityReceiver;
    /**
     * Stays null when onCreate returns early through a relaunch path, which is why the lifecycle
     * callbacks check it before use.
     */
    public MainPresenter presenter;
    /**
     * Created lazily on the first show request. Abort drops it, so the next show builds a new one
     * on the decor view.
     */
    public LoadingView loadingView;

    /**
     * Static so that posted runnables can load a URL through the WebLauncher singleton without
     * holding this activity.
     */
    public static void loadUrl2(String url) {
        WebLauncher.get().loadUrl(url);
    }

    /**
     * InitThread reaches the debug toolbar through this accessor from its UI-thread runnable.
     */
    public static AdminMenuHelper getAdminToolbar(MainActivity activity) {
        return activity.adminToolbar;
    }

    /**
     * Lets InitThread create and register the receiver from its background thread.
     */
    public static void registerConnectivityReceiver(MainActivity activity) {
        activity.registerConnectivityReceiverOnResume();
    }

    /**
     * The connectivity action is added only on API 24 (N) and above; below that the filter holds
     * no action. Each call creates a new receiver and overwrites the field. That same object is
     * the one later registered with LocalBroadcastManager.
     */
    public final void registerConnectivityReceiverOnResume() {
        IntentFilter intentFilter = new IntentFilter();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        }
        connectivityReceiver = new SsgAppsBroadcastReceiver();
        registerReceiver(connectivityReceiver, intentFilter);
    }

    /**
     * Receives the launch intent's extras, which may be null when there is no intent or it carries
     * no extras.
     */
    public abstract SplashFragment getSplashFragment(Bundle bundle);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger3.v("SsgTimeCheck", String.format("[%s] %s", this.getClass().getSimpleName(), "onCreate start"));
        AdobeFlags.sIsAppRunning = true;
        AdobeFlags.sIsFirstAdobeWebCall = true;
        AppCookieManager.setAppDvicCdCookie();
        SsgContainers.setSsgContentView(this);
        // This branch runs only when the activity is recreated from saved state. A stored font
        // scale of 0.0 is treated as unset. For example, a stored 1.3 against a current 1.0
        // finishes the activity and starts the launch intent, and the rest of onCreate is skipped.
        if (savedInstanceState != null) {
            float fontScale = AppPreferences2.getFontScale();
            if (fontScale != 0.0f && fontScale != getResources().getConfiguration().fontScale) {
                finish();
                startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
                return;
            } else if (UserInfoStore.getCommonMenu() == null) {
                Bundle bundle = LaunchBundleHolder.getInstance().getBundle();
                Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launchIntentForPackage != null) {
                    if (bundle != null) {
                        launchIntentForPackage.putExtras(bundle);
                    }
                    launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    finishAffinity();
                    startActivity(launchIntentForPackage);
                    return;
                }
                return;
            }
        }
        // Resets FragmentManagerUtils state before any screen is added for this activity.
        FragmentManagerUtils.release();
        // The bridge hands the presenter this activity, no screen and no lifecycle owner (both
        // null), and whichever display mall is on top at the moment each call is made.
        this.presenter = new MainActivityPresenter(this, new BridgeCallback() {
            @Override
            public FragmentActivity getFragmentActivity() {
                return MainActivity.this;
            }

            @Override
            public BaseFragment getScreen() {
                return null;
            }

            @Override
            public LifecycleOwner getViewLifecycleOwner() {
                return null;
            }

            @Override
            public DisplayMall getDisplayMall() {
                return DisplayMallProvider.getTopDisplayMall();
            }
        });
        AppCookieManager.removeAuthSessionCookies();
        createFcmTokens();
        // showSplashScreen runs before requestRemoteConfig so that splashFragment is already set
        // when the config callback checks it. showMallMainFirst then puts the main fragment in
        // place under the splash.
        showSplashScreen();
        updateAppVersion();
        requestRemoteConfig();
        showMallMainFirst();

        OnCreateJobManager.getInstance().doOnCreateJob(this);
        // The admin toolbar exists only in debug builds. InitThread later fills in its buttons.
        if (BuildConfig.DEBUG) {
            adminToolbar = new AdminMenuHelper(this);
        }
        presenter.sendAppDeviceInfo();
        Logger3.v("SsgTimeCheck", String.format("[%s] %s", this.getClass().getSimpleName(), "onCreate end"));
    }

    /**
     * Starts post-splash work only when the config loaded and the splash reports isCompleteAll.
     * Landing is completed here only if a common menu is already held; otherwise it is left to the
     * splash callbacks. startAfterSplash is also reached through onCompletedNetOnSplash. The
     * method returns null because it backs a Kotlin Unit-returning lambda.
     */
    private Unit onSplashConfigLoaded(Boolean isLoaded) {
        if (isLoaded) {
            SplashFragment splashFragment = this.splashFragment;
            if (splashFragment != null && splashFragment.isCompleteAll()) {
                startAfterSplash();
                if (UserInfoStore.getCommonMenu() != null) {
                    onCompletedLandingOnSplash();
                    return null;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Does delayed setup in stages. It syncs push, waits 700 ms, posts UI work and creates the
     * fingerprint key, then waits 2000 ms and registers receivers, counts, tracking, notification
     * channel and shortcut. Weak references keep the sleeping thread from holding the activity,
     * presenter or application alive.
     */
    public static class InitThread extends Thread {
        public final WeakReference<MainActivity> activityRef;
        public final WeakReference<MainPresenter> presenterRef;
        public final WeakReference<SsgApplication> applicationRef;

        public InitThread(MainActivity activity, MainPresenter presenter, SsgApplication ssgApplication) {
            this.activityRef = new WeakReference<>(activity);
            this.presenterRef = new WeakReference<>(presenter);
            this.applicationRef = new WeakReference<>(ssgApplication);
        }

        @Override
        public void run() {
            // If any reference has already been cleared, the thread ends before doing any work.
            if (activityRef.get() == null || presenterRef.get() == null || applicationRef.get() == null) {
                return;
            }
            // A push sync request is made only when both the old and the new FCM token are
            // non-empty; createFcmTokens in onCreate produces them.
            if (!TextUtils.isEmpty(PushNotificationManager.getInstance().getOldFcmToken()) && !TextUtils.isEmpty(PushNotificationManager.getInstance().getNewFcmToken())) {
                UserDataSyncer.getInstance().request("PUSH");
            }
            try {
                // An interrupt here is only printed, and the thread carries on with the next
                // stage.
                Thread.sleep(700L);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The activity can be collected during either sleep, so the references are read
            // again after each one.
            final MainActivity activity = activityRef.get();
            final MainPresenter presenter = presenterRef.get();
            if (activity == null || presenter == null) {
                return;
            }
            // The toolbar buttons follow the monitoring preferences and config flags in effect
            // now. After that, processCreateMain runs before the deep-link action, on the UI
            // thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (getAdminToolbar(activity) != null) {
                        getAdminToolbar(activity).showAdminToolbar();
                        getAdminToolbar(activity).updateAdminToolbar();
                        if (AppPreferences2.isApiMonitoring()) {
                            getAdminToolbar(activity).showApiMonitoringButton();
                        }
                        if (AppPreferences2.isImageMonitoring()) {
                            getAdminToolbar(activity).showImageMonitoringButton();
                        }
                        if (ReactingConfig.isShowNewReactingLog()) {
                            getAdminToolbar(activity).showReactMonitoringButton();
                        }
                        if (ReactingConfig.isShowAdvertiseTrackingLog()) {
                            getAdminToolbar(activity).showAdPayMonitoringButton();
                        }
                        if (CollectTemplateUtil.isShownCollectView()) {
                            getAdminToolbar(activity).showCollectTemplateFloatingButton();
                        }
                        if (WebHistorySettings.isShowWebDataStorage()) {
                            getAdminToolbar(activity).showWebDataStorageButton();
                        }
                        if (WebHistorySettings.isShowWebHistory()) {
                            getAdminToolbar(activity).showWebHistoryButton();
                        }
                    }
                    presenter.processCreateMain();
                    presenter.actionSsgDeepLink(activity);
                }
            });
            // Runs on this background thread, not on the UI thread.
            presenter.initFingerPrintCreateKey();
            try {
                Thread.sleep(2000L);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            MainActivity laterActivity = activityRef.get();
            MainPresenter laterPresenter = presenterRef.get();
            SsgApplication application = applicationRef.get();
            if (laterActivity == null || laterPresenter == null || application == null) {
                return;
            }
            // The receiver must be created before registerLocalBroadcastReceiver runs, because
            // that method does nothing while the field is null.
            registerConnectivityReceiver(laterActivity);
            laterActivity.registerLocalBroadcastReceiver();
            // The global keychain is requested only when no talk value is stored yet.
            if (TextUtils.isEmpty(AppPreferences2.getTalkKc())) {
                KeyChainBroadcaster.INSTANCE.getGlobalKeyChain();
            }
            laterPresenter.broadcastAppWidgetUpdate();
            laterPresenter.initBadgeCount();
            laterPresenter.initFilterNotiCount();
            sendTrackingDeepLink();
            laterPresenter.reqAdvertisingId();
            application.createNotificationChannel();
            PushNotificationSettings.syncOnResumePush();

            // Given the application context rather than the activity.
            AppShortcutCreator.getInstance().createShortcut(SsgApplication.getContext());
        }

        /**
         * Reads the stored tracking deep link. An event is sent only when the remote flag allows
         * it. The stored value is removed whenever it was non-empty, so each stored link is
         * handled at most once, whether or not it was sent.
         */
        public final void sendTrackingDeepLink() {
            String trackingDeepLink = AppPreferences2.getString("TrackingDeepLink");
            if (!TextUtils.isEmpty(trackingDeepLink)) {
                if (SsgAppsRemoteConfig.getFbTrkDlActive()) {
                    AnalyticsTracker.getInstance().sendEventTrackingLog("TrackingDeepLink", trackingDeepLink);
                }
                AppPreferences2.removeValue("TrackingDeepLink");
            }
        }

        public static WeakReference getActivityRef(InitThread initThread) {
            return initThread.activityRef;
        }

        public static WeakReference getPresenterRef(InitThread initThread) {
            return initThread.presenterRef;
        }
    }

    /**
     * Releases channel banners and sets external-inflow mode from the current intent. It then
     * refreshes the main UI as logged out and listens for mall changes. The tutorial is posted to
     * the main looper so it shows after the current work. Each call registers the listener again
     * and starts a new InitThread.
     */
    public final void startAfterSplash() {
        ChannelBannerManager.getInstance().release();
        this.presenter.setExternalInflowMode(getIntent());
        updateSwipeMenu(false);
        DisplayMallProvider.addChangeMallListener(this);
        if (AppPreferences2.willShowMainTutorial()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showMainTutorial();
                }
            });
        }
        Thread thread = new InitThread(this, this.presenter, (SsgApplication) getApplication());
        this.initThread = thread;
        thread.start();
    }

    /**
     * Null or empty URLs are ignored. The load is posted so it runs after the current message, for
     * example after logout has removed all screens. new Handler() binds to the calling thread's
     * looper, so this must be called on a looper thread.
     */
    public final void openReturnUrl(final String url) {
        if (!TextUtils.isEmpty(url)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    loadUrl2(url);
                }
            });
        }
    }

    /**
     * Passes null extras when the activity has no intent.
     */
    public final void showSplashScreen() {
        this.splashFragment = getSplashFragment(getIntent() != null ? getIntent().getExtras() : null);
        FragmentManagerUtils.showSplashScreen(this, this.splashFragment);
    }

    /**
     * The stored version is replaced when it is negative, or when it is positive and lower than
     * the installed one. For example, stored 120 with installed 125 becomes 125, stored -1 becomes
     * 125, and a stored 0 is left unchanged.
     */
    public final void updateAppVersion() {
        int versionCode = DeviceUtils.getVersionCode();
        int appVersion = AppPreferences2.getAppVersion();
        if (appVersion < 0 || (appVersion > 0 && versionCode > appVersion)) {
            AppPreferences2.setAppVersion(versionCode);
        }
    }

    @Override // android.app.Activity, android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Keeps the density manager in step with the new configuration.
        ScreenDensityManager.getInstance().setConfiguration(configuration);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, which sets wasInBackground back to true.
        AdobeFlags.wasInBackground = false;
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onNewIntent(Intent intent) {
        // When onCreate ended early there is no presenter, and the new intent is dropped without
        // calling setIntent or super.
        if (this.presenter == null) {
            return;
        }
        // The presenter is given getIntent() before setIntent runs, so it sees the intent held
        // before this call.
        this.presenter.setExternalInflowMode(getIntent());
        setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.presenter == null) {
            return;
        }
        // processOnResume runs on every resume, even before the splash completes.
        this.presenter.processOnResume();
        if (!this.splashCompleted) {
            AppLogger.d("ABLAKE : Intro is not complete......");
            return;
        }
        // When the permission-dialog flag is set, this resume clears it and skips the rest of the
        // foreground work just this once.
        if (AdobeFlags.sIsShowingPermissionDialog) {
            AdobeFlags.sIsShowingPermissionDialog = false;
            return;
        }
        // Paired with the unregister in onPause. It does nothing until InitThread has created the
        // receiver.
        registerLocalBroadcastReceiver();
        AppLogger.d("ABLAKE : onResume()");
        this.presenter.processForegroundMain();
        // The deep link is run against the application's current activity context, not necessarily
        // this instance.
        this.presenter.actionSsgDeepLink(SsgApplication.sActivityContext);
        if (this.adminToolbar != null) {
            this.adminToolbar.updateAdminToolbar();
        }
        SsgAppsRemoteConfig.requestSsgConfig(null);
        PushNotificationSettings.syncOnResumePush();
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
        if (this.presenter == null) {
            return;
        }
        // processOnPause runs on every pause; the rest waits until the splash has completed,
        // mirroring onResume.
        this.presenter.processOnPause();
        if (!this.splashCompleted) {
            AppLogger.d("ABLAKE : Intro is not complete......");
            return;
        }
        unregisterLocalBroadcastReceiver();
        AppLogger.d("ABLAKE : onPause()");
        this.presenter.processBackgroundMain();
        PushNotificationSettings.onPause();
    }

    @Override // android.app.Activity
    public void onDestroy() {
        AppLogger.d("ABLAKE : onDestroy()");
        super.onDestroy();
    }

    @Override // android.app.Activity
    public void finish() {
        AppLogger.d("ABLAKE : finish()");
        super.finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Tells video players to stop whenever the activity leaves the screen.
        RxEventBus.get().send("VIDEO_STOP");
        AdobeFlags.wasInBackground = true;
    }

    public final void requestRemoteConfig() {
        // Only this startup request routes its result to onSplashConfigLoaded; onResume asks again
        // with a null callback.
        SsgAppsRemoteConfig.requestSsgConfig(isLoaded -> onSplashConfigLoaded(isLoaded));
    }

    @Override
    public void registEvent() {
        AppLogger.d(EventBusLog.LOG, "MainActivity | registEvent");
        // Subscribes the classes chosen by EventRegistry2; the methods tagged with EventTag are
        // the handlers for those events.
        RxEventBus.get().register(this, EventRegistry2.getRegistClass(this, MainActivity.class));
    }

    @Override
    public void unregistEvent() {
        AppLogger.d(EventBusLog.LOG, "MainActivity | unregistEvent");
        RxEventBus.get().unRegister(this, EventRegistry2.getRegistClass(this, MainActivity.class));
    }

    public void registerLocalBroadcastReceiver() {
        if (this.connectivityReceiver != null) {
            // Registers the same receiver object used for connectivity, here for the talk message
            // receive action.
            LocalBroadcastManager.getInstance(this).registerReceiver(this.connectivityReceiver, new IntentFilter("com.minolio.base.ssgtalk.message.RECEIVE"));
        }
    }

    public void unregisterLocalBroadcastReceiver() {
        if (this.connectivityReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.connectivityReceiver);
        }
    }

    /**
     * Screen additions and removals only refresh the debug toolbar, which is null outside debug
     * builds.
     */
    @EventTag(eventTag = "ADD_SCREEN")
    public void receiveAddScreen(Object obj) {
        AdminMenuHelper adminMenuHelper = this.adminToolbar;
        if (adminMenuHelper != null) {
            adminMenuHelper.updateAdminToolbar();
        }
    }

    @EventTag(eventTag = "REMOVE_SCREEN")
    public void receiveRemoveScreen(Object obj) {
        AdminMenuHelper adminMenuHelper = this.adminToolbar;
        if (adminMenuHelper != null) {
            adminMenuHelper.updateAdminToolbar();
        }
    }

    @EventTag(eventTag = "ADMIN_COLLECT_TEMPLATE_DATA")
    public void receiveCollectTemplateData(Integer count) {
        this.adminToolbar.updateCollectTemplateDataCount(count);
    }

    /**
     * Clears cart items first. The login target popup request is skipped while the flag is off,
     * and the flag is turned on instead. For example, with the flag false, the first login only
     * sets it and the next login makes the request. The swipe menu is then refreshed as logged in,
     * and user data and push are synced.
     */
    @EventTag(eventTag = "LOGIN_COMPLETED")
    public void receiveLoginFinish() {
        AppLogger.d(EventBusLog.LOG, "MainActivity |  LOGIN_COMPLETED");
        CartItemStore.INSTANCE.clearCartItems();

        if (AppPreferences2.isUseTargetPopup()) {
            this.presenter.requestLoginTarget();
        } else {
            AppPreferences2.setUseTargetPopup(true);
        }
        this.presenter.requestSwipeMenu(true);
        UserDataSyncer.getInstance().requestIdSampling(false);
        UserDataSyncer.getInstance().request("ALL");
        UserDataSyncer.getInstance().request("PUSH_FOR_LOGIN_SYNC");
        this.presenter.processTalkWhenLoginFinish();
    }

    /**
     * Removes every screen before anything else, then refreshes the swipe menu as logged out and
     * syncs push. The talk account is logged out only when a talk member id is held. Its error
     * callback returns true, and nothing further is done with the result. Talk state and SNS
     * cookies are then cleared, and returnUrl is loaded on a later message.
     */
    @EventTag(eventTag = "LOGOUT_COMPLETED")
    public void receiveLogOut(final String returnUrl) {
        AppLogger.d(EventBusLog.LOG, "cdoe receiveLogOut() : " + returnUrl);
        FragmentManagerUtils.removeAll(this);
        this.presenter.requestSwipeMenu(false);
        UserDataSyncer.getInstance().request("PUSH_FOR_LOGOUT_SYNC");
        if (!TextUtils.isEmpty(TalkManager.getInstance().getMbrIdText())) {
            new ReqTalkAccountLogout().send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), null, false, new ResultCallback.EmptyResultCallback() {
                @Override
                public boolean onResultError(BaseNetRequest baseNetRequest, Object obj) {
                    return true;
                }

                @Override
                public void onResultSuccess(boolean flag, BaseNetRequest baseNetRequest, Object obj) {
                    super.onResultSuccess(flag, baseNetRequest, obj);
                }

                @Override
                public void onRetryCancel() {
                    super.onRetryCancel();
                }
            });
        }
        CommandManager.getInstance().reset();
        SsgApplication.resetTalkData();
        AppCookieManager.removeAllSnsCookies();
        openReturnUrl(returnUrl);
    }

    @EventTag(eventTag = "RELOAD_MALL_SWIPE_MENU_DATA")
    public void receiveCommonMenuRefresh(Object obj) {
        AppLogger.d(EventBusLog.LOG, "cdoe receiveCommonMenuRefresh()");
        this.presenter.requestSwipeMenu(false);
    }

    @EventTag(eventTag = "SHOW_EMORNING_SERVICE_POPUP")
    public void showEmorningPopup() {
        AppLogger.d(EventBusLog.LOG, "showEmorningPopup()");
        showEMorningServicePopup();
    }

    @EventTag(eventTag = "CLOSE_EMORNING_SERVICE_POPUP")
    public void closeEmorningServicePopup() {
        AppLogger.d(EventBusLog.LOG, "closeEmorningServicePopup()");
        showEMorningNoticePopup();
    }

    @EventTag(eventTag = "GO_MAIN_AND_RETURN_URL")
    public void goReturnUrlAfterRemoveStack(String returnUrl) {
        FragmentManagerUtils.showMallMain(SsgApplication.sActivityContext, DisplayMallProvider.getTopDisplayMall());
        RxEventBus.get().send("REFRESH_ALL_DATA");
        openReturnUrl(returnUrl);
    }

    @EventTag(eventTag = "REFRESH_USER_INFO")
    public void refreshUserInfo() {
        AppLogger.d(EventBusLog.LOG, "refreshUserInfo()");
        // false asks only for user info; the REFRESH_USER_INFO_AND_EM_SVC_POP handler passes true
        // to include the service popup.
        this.presenter.requestUserInfoAndEmSvcPopup(false);
    }

    @EventTag(eventTag = "REFRESH_USER_INFO_AND_EM_SVC_POP")
    public void refreshUserInfoAndEmSvcPop() {
        AppLogger.d(EventBusLog.LOG, "refreshUserInfoAndEmSvcPop()");
        this.presenter.requestUserInfoAndEmSvcPopup(true);
    }

    /**
     * Creates the view on the window's decor view the first time and reuses it after that.
     */
    @EventTag(eventTag = "SHOW_GLOBAL_LOADING_VIEW")
    public void receiveShowGlobalLoadingView() {
        if (this.loadingView == null) {
            this.loadingView = new LoadingView((ViewGroup) getWindow().getDecorView());
        }
        this.loadingView.showLoading();
    }

    @EventTag(eventTag = "HIDE_GLOBAL_LOADING_VIEW")
    public void receiveHideGlobalLoadingView() {
        LoadingView loadingView = this.loadingView;
        if (loadingView == null) {
            return;
        }
        loadingView.hideLoading();
    }

    @EventTag(eventTag = "ABORT_GLOBAL_LOADING_VIEW")
    public void receiveAbortGlobalLoadingView() {
        LoadingView loadingView = this.loadingView;
        if (loadingView == null) {
            return;
        }
        loadingView.abort();
        this.loadingView = null;
    }

    /**
     * Takes at most two service popup items. When a promotion popup key is stored, the popup opens
     * only if the key check leaves any items, and the notice popup is never tried on that path.
     * With no key, an empty list falls back to the notice popup and a non-empty one opens the
     * bottom popup. Opening is posted so it runs after the current message.
     */
    @Override
    public void showEMorningServicePopup() {
        final ArrayList<MainPopupItem> limitEmorningPopupItems = limitEmorningPopupItems(UserInfoStore.getEMorningServicePopup());
        String promotionPopupKey = AppPreferences2.getPromotionPopupKey();
        if (!TextUtils.isEmpty(promotionPopupKey)) {
            ArrayList<MainPopupItem> checkPopupKey = PopupKeyUtils.checkPopupKey(limitEmorningPopupItems, promotionPopupKey);
            if (checkPopupKey != null && checkPopupKey.size() > 0) {
                new Handler().post(new Runnable() {
                    // Returns null to satisfy the Kotlin Unit-returning callback that
                    // openBottomPopup expects.
                    private Unit addPopup(BottomPopupFragment bottomPopupFragment) {
                        FragmentManagerUtils.addScreen(MainActivity.this, bottomPopupFragment);
                        return null;
                    }

                    @Override
                    public void run() {
                        BottomPopupNaviMangerKt.openBottomPopup(getContext(), DisplayMallProvider.getTopDisplayMall(), limitEmorningPopupItems, BottomPopupFragment.PopupType.EMORNING, null, fragment -> addPopup(fragment));
                    }
                });
                return;
            }
            return;
        }
        if (limitEmorningPopupItems.size() == 0) {
            showEMorningNoticePopup();
        } else {
            new Handler().post(new Runnable() {
                private Unit addPopup(BottomPopupFragment bottomPopupFragment) {
                    FragmentManagerUtils.addScreen(MainActivity.this, bottomPopupFragment);
                    return null;
                }

                @Override
                public void run() {
                    BottomPopupNaviMangerKt.openBottomPopup(getContext(), DisplayMallProvider.getTopDisplayMall(), limitEmorningPopupItems, BottomPopupFragment.PopupType.EMORNING, null, fragment -> addPopup(fragment));
                }
            });
        }
    }

    /**
     * Copies at most the first two items, since the loop stops once the index passes 1. For
     * example, five items give indexes 0 and 1. Each copied item has its type set to EMORNING on
     * the same object. A null input gives an empty list.
     */
    public final ArrayList<MainPopupItem> limitEmorningPopupItems(ArrayList<MainPopupItem> popupItems) {
        ArrayList<MainPopupItem> limitedItems = new ArrayList<>();
        if (popupItems != null) {
            for (int i = 0; i < popupItems.size() && i <= 1; i++) {
                MainPopupItem mainPopupItem = popupItems.get(i);
                mainPopupItem.setType(MainPopupItem.POPUP_TYPE.EMORNING);
                limitedItems.add(mainPopupItem);
            }
        }
        return limitedItems;
    }

    /**
     * Does nothing while an EMorningPopupFragment is already in the stack. It also needs user info
     * and a non-empty delivery popup list, and it skips users whose GmSaleStrYn is "Y".
     */
    public void showEMorningNoticePopup() {
        if (FragmentManagerUtils.isExistInStack(EMorningPopupFragment.class)) {
            return;
        }
        if (UserInfoStore.getUserInfo() != null && UserInfoStore.getEmorningDeliveryPopup() != null && UserInfoStore.getEmorningDeliveryPopup().size() != 0) {
            if ("Y".equalsIgnoreCase(UserInfoStore.getUserInfo().getGmSaleStrYn())) {
                return;
            }
            // A stored -1 means no hide time is set. Otherwise the popup shows once the stored
            // time has passed. For example, stored 1000 with now 2000 gives 1000 - 2000 < 0, so it
            // shows.
            long timeInvisibleEmPopup = AppPreferences2.getTimeInvisibleEmPopup();
            long time = new Date(System.currentTimeMillis()).getTime();
            if (timeInvisibleEmPopup == -1 || timeInvisibleEmPopup - time < 0) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // The list is read again when the posted runnable runs, not when it was
                        // queued.
                        ArrayList<EmorningPopup> emorningDeliveryPopup = UserInfoStore.getEmorningDeliveryPopup();
                        FragmentManagerUtils.addScreen(MainActivity.this, EMorningPopupFragment.newInstance(DisplayMallProvider.getTopDisplayMall(), emorningDeliveryPopup));
                    }
                });
            }
        }
    }

    @Override
    public void updateSwipeMenu(boolean isLogin) {
        // The main UI listens for this event and gets the login state as a Boolean.
        RxEventBus.get().send("REFRESH_MALL_MAIN_UI", Boolean.valueOf(isLogin));
    }

    @Override
    public void onChangeMall(DisplayMall displayMall, DisplayMall previousDisplayMall, boolean added) {
        AppLogger.d("ABLAKE_MALL : onChangeMall() " + DisplayMallProvider.getMallName(displayMall.getSiteNo()) + ", bAdd = " + added + ", preDisplayMall = " + (previousDisplayMall != null ? previousDisplayMall.getOrigin() : "null"));
        // added is true when a mall is added; it then requests the channel banner. Otherwise the
        // delivery message for that mall is restored.
        if (added) {
            ChannelBannerManager.getInstance().requestChannelBanner(displayMall.getSiteNo());
        } else {
            RxEventBus.get().send("RESTORE_DELIVERY_MSG", displayMall);
        }
    }

    @Override
    public void onChangeMallCompleted(DisplayMall displayMall) {
        AppLogger.i("ABLAKE_MALL : onChangeMallCompleted() " + displayMall);
        // Reacts only to the mall whose site number is "7009". It shows the service popup when
        // MallMainFragment is on top, and the notice popup otherwise.
        if (displayMall.getSiteNo().equals("7009")) {
            if (FragmentManagerUtils.isTopFragmentInStack(this, MallMainFragment.class)) {
                showEMorningServicePopup();
            } else {
                showEMorningNoticePopup();
            }
        }
    }

    /**
     * Marks the splash as finished and removes its parent view, dropping the reference so it can
     * be released. It then sets the system bar colors and gives the window a white background.
     */
    @Override
    public void onCompletedLandingOnSplash() {
        UserInfoStore.onStartMenuInit();
        this.splashCompleted = true;
        FragmentManagerUtils.removeSplashParentView(this);
        this.splashFragment = null;
        StatusBarHelper.setSystemBarColor();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(ColorRes2.white);
        }
    }

    @Override
    public void onFinishAppOnSplash() {
        finishApp2();
    }

    @Override
    public void onCompletedNetOnSplash() {
        // Reached from the splash's network callback, as well as from onSplashConfigLoaded.
        startAfterSplash();
    }

    @Override
    public void onBackPressed() {
        AppLogger.d("ABLAKE : onBackPressed");
        // Before the splash has completed, back finishes the app straight away.
        if (!this.splashCompleted) {
            finishApp2();
            return;
        }
        LoadingView loadingView = this.loadingView;
        // Back presses are swallowed while the global loading view is showing.
        if (loadingView != null && loadingView.isShowing()) {
            return;
        }
        // With an always-on-top screen present, PopupManager is skipped and the back goes straight
        // to the single-click handling. Otherwise PopupManager gets first refusal, and
        // handleBackSingleClick runs only when it does not consume the press.
        if (FragmentManagerUtils.getTopFragmentAtAlwaysOnTopArea(this) != null) {
            handleBackSingleClick();
        } else if (PopupManager.INSTANCE.onBackPressed()) {
        } else {
            handleBackSingleClick();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // With an always-on-top screen open, the back key-up is routed to onBackPressed and
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && FragmentManagerUtils.getTopFragmentAtAlwaysOnTopArea(this) != null) {
            onBackPressed();
            return true;
        }
        return super.onKeyUp(keyCode, keyEvent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result goes to SocialLogin first. Only request code 1001 with a data URI is passed
        // on, and only to a WebViewBaseFragment that is on top.
        SocialLogin.getInstance().onActivityResult(requestCode, resultCode, intent);
        AppLogger.d("ABLAKE : onActivityResult()");
        if (requestCode == 1001 && intent != null && intent.getData() != null) {
            Fragment topFragment = FragmentManagerUtils.getTopFragment(this);
            if (topFragment instanceof WebViewBaseFragment) {
                topFragment.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    @Override
    public void showUpdateVersionPopup(String apiDesc) {
        // Starts the update popup activity with the API description and the update flag "F".
        Intent intent = new Intent(this, UpdatePopupActivity.class);
        intent.putExtra("UPDATE_API_DESC", apiDesc);
        intent.putExtra("UPDATE_FLAG", "F");
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionResultHandler calls back into onPermissionsGranted and onPermissionsDenied on
        // this activity.
        PermissionResultHandler.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void requestEssentialPermission() {
        AppLogger.d("ABLAKE : requestEssentialPermission");
        // Asks only once per set flag, because the flag is cleared before the request. On API 33
        // and above it requests phone state and notifications. On API 30 to 32, which are the
        // levels above Q, it requests phone state only. Below that it requests storage and phone
        // state. All of them use request code 1000.
        if (!AppPreferences2.getEssentialPermissionCheck()) {
            return;
        }
        AppPreferences2.setEssentialPermissionCheck(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.requestPermissions(this, 1000, "android.permission.READ_PHONE_STATE", "android.permission.POST_NOTIFICATIONS");
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            PermissionUtils.requestPermissions(this, 1000, "android.permission.READ_PHONE_STATE");
        } else {
            PermissionUtils.requestPermissions(this, 1000, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        }
    }

    @Override
    public void showLocalDataNoticePopup() {
        // Posted so the always-on-top notice is added after the current message has been handled.
        new Handler().post(new Runnable() {
            @Override
            public final void run() {
                MainActivity.this.showNoticePopup();
            }
        });
    }

    private void showNoticePopup() {
        FragmentManagerUtils.addAlwaysOnTopScreen(this, NoticePopupFragment.getInstance(DisplayMallProvider.getPackageMall(), this));
    }

    @Override
    public void showServerDataNoticePopup(final ArrayList<MainPopupItem> popupItems) {
        // The items reach showServerDataPopups on a later message of the calling thread's looper.
        new Handler().post(new Runnable() {
            @Override
            public final void run() {
                MainActivity.this.showServerDataPopups(popupItems);
            }
        });
    }

    @Override
    public void showLoginTargetPopup(final ArrayList<MainPopupItem> popupItems) {
        // Posted like the server-data popups; the key filtering happens in showLoginTargetPopups.
        new Handler().post(new Runnable() {
            @Override
            public final void run() {
                MainActivity.this.showLoginTargetPopups(popupItems);
            }
        });
    }

    /**
     * Static, so it adds the tutorial through the application's current activity context rather
     * than this instance.
     */
    public static void showMainTutorial() {
        FragmentManagerUtils.addAlwaysOnTopScreen(SsgApplication.sActivityContext, MainTutorialFragment.Companion.newInstance(DisplayMallProvider.getPackageMall()));
    }

    @Override
    public void showAccessibilityTutorial() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                TutorialDialogs.showAccessibilityTutorial(MainActivity.this);
            }
        });
    }

    /**
     * The dialog's checkboxes reflect the current force-debug and hide-toolbar settings, at
     * indexes 0 and 1. Toggling either one saves it and restarts the app through ServerModeUtil.
     * The positive button opens the server mode change.
     */
    public void showAdminMode() {
        boolean[] checkedItems = {WebHistorySettings.isForceDebug(), WebHistorySettings.isForceHideToolbar()};
        new AlertDialogBuilder(this).setTitle(getString(StringResourceIds.admin_mode))
                .setMultiChoiceItems(ArrayIds.admin_mode_list, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
                if (which == 0) {
                    WebHistorySettings.setForceDebug(isChecked);
                    ServerModeUtil.restartApp(MainActivity.this, 0);
                } else if (which == 1) {
                    WebHistorySettings.setForceHideToolbar(isChecked);
                    ServerModeUtil.restartApp(MainActivity.this, 0);
                }
            }
        }).setPositiveButton(getString(StringResourceIds.admin_action_bar_change_server), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                ServerModeUtil.changeServerMode(MainActivity.this);
            }
        }).setNegativeButton(getString(StringResourceIds.admin_mode_close), null).show();
    }

    @Override
    public void showChannelPopup(final ChannelPopupItem channelPopupItem) {
        // Returns without doing anything for a null item or when a ChannelPopupFragment is already
        // stacked. The remaining checks run on the UI thread.
        if (channelPopupItem == null || FragmentManagerUtils.isExistInStack(ChannelPopupFragment.class)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (StringUtils2.isEmpty(channelPopupItem.getImgFileNm())) {
                    return;
                }
                // The popup is allowed when the item's cookie is absent, empty or "N". The stored
                // hide time then gates it the same way as the delivery notice: -1 or a time
                // already in the past lets it show.
                String cookie = CookieStore.getCookie(AppConstants.SSG_GLOBAL_DOMAIN, channelPopupItem.getCookieNm());
                if (StringUtils2.isEmpty(cookie) || cookie.equals("N")) {
                    long timeInvisibleChnnlPopup = AppPreferences2.getTimeInvisibleChnnlPopup();
                    long time = timeInvisibleChnnlPopup - new Date(System.currentTimeMillis()).getTime();
                    if (timeInvisibleChnnlPopup == -1 || time < 0) {
                        FragmentManagerUtils.addScreen(MainActivity.this, ChannelPopupFragment.newInstance(DisplayMallProvider.getTopDisplayMall(), channelPopupItem));
                    }
                }
            }
        });
    }

    public final void showMallMainFirst() {
        DisplayMall packageMall = DisplayMallProvider.getPackageMall();
        // Builds the package mall's main fragment with null extra arguments and replaces the first
        // main screen with it.
        FragmentManagerUtils.replaceFirstMain(this, MallMainFragment.Companion.newInstance(packageMall, null, null));
    }

    /**
     * Both helpers add the popup as a normal screen. They return null for Kotlin's Unit-returning
     * callback.
     */
    private Unit addBottomPopupToStack(BottomPopupFragment bottomPopupFragment) {
        FragmentManagerUtils.addScreen(this, bottomPopupFragment);
        return null;
    }

    private Unit addBottomPopupToScreen(BottomPopupFragment bottomPopupFragment) {
        FragmentManagerUtils.addScreen(this, bottomPopupFragment);
        return null;
    }

    private void showLoginTargetPopups(ArrayList<MainPopupItem> popupItems) {
        // Only items that pass the popup key check are shown, as a TARGET bottom popup for the
        // package mall. An empty or null result shows nothing.
        ArrayList<MainPopupItem> checkPopupKey = PopupKeyUtils.checkPopupKey(popupItems);
        if (checkPopupKey != null && checkPopupKey.size() > 0) {
            BottomPopupNaviMangerKt.openBottomPopup(getContext(), DisplayMallProvider.getPackageMall(), checkPopupKey, BottomPopupFragment.PopupType.TARGET, null, fragment -> addBottomPopupToScreen(fragment));
        }
    }

    private void showServerDataPopups(ArrayList<MainPopupItem> popupItems) {
        // Server-data items are passed on without the key check that login target popups get.
        BottomPopupNaviMangerKt.openBottomPopup(getContext(), DisplayMallProvider.getPackageMall(), popupItems, fragment -> addBottomPopupToStack(fragment));
    }

    public final void createFcmTokens() {
        // InitThread later checks that both tokens are non-empty before it requests a push sync.
        PushNotificationManager.getInstance().createOldFcmToken();
        PushNotificationManager.getInstance().createNewFcmToken();
    }

    /**
     * Reached from the splash callback, from back before the splash completes, and from the
     * double-back exit. The receiver is unregistered only if InitThread created it. Mall listeners
     * are removed, and the presenter is asked to finish when it exists.
     */
    public final void finishApp2() {
        AppLogger.d("ABLAKE : finishApp()");
        if (this.connectivityReceiver != null) {
            unregisterReceiver(this.connectivityReceiver);
        }
        UserDataSyncer.resetDeliveryMsgBoolValue();
        DisplayMallProvider.removeAllChangeMallListener();
        if (this.presenter != null) {
            this.presenter.processFinish();
        }
    }

    /**
     * Tries each handler in turn and stops at the first that takes the press: enabled dispatcher
     * callbacks, then the live area, then the top of a multi-screen stack, then a single base
     * screen, and finally the double-back exit.
     */
    public final void handleBackSingleClick() {
        AppLogger.d("ABLAKE : onBackSingleClick()");
        if (getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        // A live-area fragment other than live commerce is removed at once. Live commerce handles
        // back itself while expanded. When minimized, it is removed only if the stack holds one
        // screen; otherwise the press falls through to the stack below.
        Fragment topFragmentAtSsgLiveArea = FragmentManagerUtils.getTopFragmentAtSsgLiveArea(this);
        if (topFragmentAtSsgLiveArea != null) {
            if (!(topFragmentAtSsgLiveArea instanceof LiveCommerceWebViewFragment)) {
                FragmentManagerUtils.liveScreenRemove(this, topFragmentAtSsgLiveArea.getTag());
                return;
            }
            LiveCommerceWebViewFragment liveCommerceWebViewFragment = (LiveCommerceWebViewFragment) topFragmentAtSsgLiveArea;
            if (!liveCommerceWebViewFragment.isMinimized()) {
                liveCommerceWebViewFragment.onBackPressed();
                return;
            } else if (FragmentManagerUtils.getStackCount() == 1) {
                FragmentManagerUtils.liveScreenRemove(this, liveCommerceWebViewFragment.getTag());
                return;
            }
        }
        Fragment topFragment = FragmentManagerUtils.getTopFragment(this);
        // With more than one screen, only a top fragment that implements BackPressHandler reacts;
        // any other top fragment makes the press do nothing. A login wrapper clears the pending
        // return URL, and talk screens also notify the message header. The stack is popped only
        // when the handler returns false.
        if (FragmentManagerUtils.getStackCount() > 1) {
            if (topFragment instanceof BackPressHandler) {
                if (topFragment instanceof LoginWrapperFragment) {
                    WebLauncher.get().setReturnUrl(null);
                }
                if (TalkScreenNavigator.isTalkFragmentByTag(topFragment.getTag())) {
                    Fragment talkMessageHeader = TalkScreenNavigator.getTalkMessageHeader(this);
                    if (talkMessageHeader instanceof TalkMessageHeaderFragment) {
                        ((TalkMessageHeaderFragment) talkMessageHeader).onBackPressed();
                    }
                }
                if (!((BackPressHandler) topFragment).onBackPressed()) {
                    FragmentManagerUtils.back(this);
                    return;
                }
                return;
            }
            return;
        }
        // With one screen, a BaseFragment not removed as a group gets the press first, and the
        // stack pops if it declines. A group-removed or non-base fragment goes to the double-back
        // exit.
        if (topFragment instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) topFragment;
            if (!baseFragment.isRemoveAsGroup()) {
                if (!baseFragment.onBackPressed()) {
                    FragmentManagerUtils.back(this);
                    return;
                }
                return;
            }
        }
        finishAppOnDoubleBack();
    }

    @Override
    public void onCheckedFirstPermAndPushNotice(boolean isPushPermissionChange, boolean isPushEnable, boolean isAdEnable) {
        // Passes the permission and push-notice results through to the presenter.
        this.presenter.reqInfo2AfterFirstPermAndPushNotice(isPushPermissionChange, isPushEnable, isAdEnable);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> permissions) {
        PermissionUtils.onPermissionsGranted(requestCode, permissions);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> permissions) {
        PermissionUtils.onPermissionsDenied(requestCode, permissions);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // Keeps the density manager informed of multi-window mode.
        ScreenDensityManager.getInstance().setIsMultiWindow(isInMultiWindowMode);
    }

    @Override
    public boolean checkTalkCommand() {
        // Acts only on a pending, not-yet-ended command that is a BaseAction. It closes the left
        // menu and opens talk, using the extra bundle's shouldSignUp value (false when absent)
        // when there is one. It returns true whenever talk was opened.
        if (CommandManager.getInstance().isCommand() && !CommandManager.getInstance().isEnded() && (CommandManager.getInstance().getCommand() instanceof BaseAction)) {
            RxEventBus.get().send("CLOSE_LEFT_MENU");
            Bundle extraCommand = CommandManager.getInstance().getExtraCommand();
            if (extraCommand != null) {
                TalkManager.openTalk(CommandManager.getInstance().getCommand(), extraCommand.getBoolean("shouldSignUp", false));
                return true;
            }
            TalkManager.openTalk(CommandManager.getInstance().getCommand());
            return true;
        }
        return false;
    }

    @Override
    public Object getObject() {
        return this;
    }

    @Override
    public int getHashCode() {
        // Uses identity rather than hashCode, so equal-looking activities still get separate keys.
        return System.identityHashCode(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Image memory caches are cleared at every level other than TRIM_MEMORY_UI_HIDDEN.
        if (level != ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            FrescoImageLoader.clearMemoryCaches();
            GlideImageLoader.clearMemoryCaches();
        }
    }

    public final void finishAppOnDoubleBack() {
        // The first press shows a 2500 ms toast. The app finishes only when the guard reports a
        // repeated press.
        if (AppFinishClickGuard.checkAppFinishDoubleClick()) {
            finishApp2();
            return;
        }
        ToastHelper.showToast(this, getResources().getString(StringResourceIds.app_finish_toast_msg), 2500L);
    }
}
