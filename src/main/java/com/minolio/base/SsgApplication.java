/*
 * Abstract application base that runs the app's startup work in onCreate. It stores the
 * application context in a static, gives secondary processes their own WebView data directory,
 * starts cookie sync, sets debug flags and server mode, and initialises image loaders, tracking
 * and other SDKs. After that it runs the security check and sets up login. Subclasses supply the
 * build type and the key strings through the abstract getters, and checkSsgAppsSecurity passes
 * key, secret, salt and release flag from them. The static context and activity fields are shared
 * with the rest of the app.
 */
package com.minolio.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.sendbird.android.SendBird;
import com.minolio.base.presentation.ssgtalk.database.Helper;

import unnamed.BuildConfig;
import unnamed.GlideImageLoader;
import unnamed.AppLogger;
import unnamed.SecurityChecker;
import unnamed.TalkMessageManager;
import unnamed.TalkManager;
import unnamed.FrescoImageLoader;
import unnamed.WebHistorySettings;
import unnamed.AppCookieManager;
import unnamed.DisplayMallProvider;
import unnamed.TaskManager;
import unnamed.AppPreferences2;
import unnamed.ReactLogSender;
import unnamed.AdobeManager;
import unnamed.ApiLogger;
import unnamed.CookieStore;
import unnamed.LoginFacade;
import unnamed.NotificationHelper;
import unnamed.ResourceUtils2;
import unnamed.MediaPlaybackManager;
import unnamed.BrazeManager;
import unnamed.BioAuthManager;
import unnamed.CartTracker;

public abstract class SsgApplication extends Application {
    public static Context appContext;
    /**
     * Static activity reference that release() sets back to null; nothing in this class assigns
     * it.
     */
    public static FragmentActivity sActivityContext;

    public boolean tablet;

    public static Context getContext() {
        return appContext;
    }

    public static void release() {
        sActivityContext = null;
    }

    public boolean isTablet() {
        return tablet;
    }

    public void setTablet(boolean tablet) {
        this.tablet = tablet;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before initWebViewDataDirectory, because getProcessName reads appContext and
        // returns null when it is unset.
        SsgApplication.appContext = this;

        // Order matters: initAppConfig may overwrite BuildConfig.SEVER_MODE, and
        // checkSsgAppsSecurity tests that field afterwards, so the security check must stay after
        // it.
        initWebViewDataDirectory();
        initCookieSync();
        initAppConfig();
        initSdks();

        checkSsgAppsSecurity();

        // Login information
        LoginFacade.initialize(this);

        ResourceUtils2.init(this);
    }

    public final void initWebViewDataDirectory() {
        // 멀티 프로세스에서 WebView 데이터 디렉토리 충돌 방지
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(SsgApplication.appContext);
            // The main process is named after the package, so only secondary processes get a
            // suffix; from Android P a WebView data directory cannot be shared between processes.
            if (!this.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    public final void initCookieSync() {
        CookieStore.createInstance(getApplicationContext());

        CookieStore.startSync();

        AppCookieManager.setAppCookies();
    }

    public final void initAppConfig() {
        initDebugFlags();
        initServerMode();

        DisplayMallProvider.setTopDisplayMall(DisplayMallProvider.getPackageMall(), true);

        TaskManager.getInstance().init();

        ReactLogSender.getInstance();
        ReactLogSender.init();
    }

    public final void initSdks() {
        // sdk 초기화 처리
        FrescoImageLoader.init(this);
        GlideImageLoader.init(this);

        // init adobe tracker
        CartTracker.initSdk(this);
        AdobeManager.getInstance().initSdk(this);

        // webview cache cleaning
        MediaPlaybackManager.getInstance().clearVideoCache(this);

        // Braze sdk 초기화
        BrazeManager.initialize(this);
        // Registered after Braze is initialised so the listener receives each activity lifecycle
        // event from this point on.
        registerActivityLifecycleCallbacks(BrazeManager.getBrazeActivityLifecycleCallbackListener());

        BioAuthManager.init(this);
    }

    public final void initDebugFlags() {
        // Logging starts on and is switched off for release builds. The force-debug check comes
        // later, so in a release build with force-debug set BuildConfig.DEBUG ends true while
        // sLogOn stays false.
        AppLogger.sLogOn = true;
        if (isReleaseBuild()) {
            AppLogger.sLogOn = false;
            BuildConfig.DEBUG = false;
            ApiLogger.DEBUG = false;
        }
        if (WebHistorySettings.isForceDebug()) {
            BuildConfig.DEBUG = true;
        }
        if (AppPreferences2.isApiMonitoring()) {
            // The API and image monitoring preferences only ever turn these flags on; none of
            // these steps turns them off.
            ApiLogger.CAPTURE = true;
        }
        if (AppPreferences2.isImageMonitoring()) {
            BuildConfig.IMAGE_HISTORY = true;
        }
    }

    public final void initServerMode() {
        // The compiled default is passed in, and the field is overwritten only when the returned
        // mode differs, so later readers of SEVER_MODE see the chosen mode.
        int serverMode = WebHistorySettings.getServerMode(BuildConfig.SEVER_MODE);
        if (BuildConfig.SEVER_MODE != serverMode) {
            BuildConfig.SEVER_MODE = serverMode;
        }
    }

    public void checkSsgAppsSecurity() {
        // When the server mode is 2, the security check is skipped entirely.
        if (BuildConfig.SEVER_MODE == 2) {
            return;
        }

        SecurityChecker.getInstance().checkSecurity(getAppKey(), getAppSecret(), getAppSalt(), isReleaseBuild());
    }

    /**
     * Degined Build Type
     *
     * @return
     */
    public abstract boolean isReleaseBuild();

    public abstract String getAppKey();

    public abstract String getAppSecret();

    public abstract String getAppSalt();

    public abstract String getAdRmAppKey();

    public abstract String getAdRmSecKey();

    public abstract String getFpHeadKey();

    public abstract String getYtHeadKey();

    public abstract String getSk1HeadKey();

    /**
     * Current Build No
     *
     * @return
     */
    public abstract String getBuildNo();


    /**
     * Notification Channel 생성 ( API 26 이상 )
     */
    public void createNotificationChannel() {
        // Notification channels exist only from API 26, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.getInstance().createNotificationChannel(getApplicationContext());
        }
    }

    /**
     * Clears talk state in a fixed order: database helper, message manager, SendBird connection,
     * then TalkManager. clearAll runs right away and does not wait for the empty disconnect
     * callback.
     */
    public static void resetTalkData() {
        Helper.init();
        TalkMessageManager.getInstance().reset();
        SendBird.disconnect(new SendBird.DisconnectHandler() {
            @Override
            public void onDisconnected() {

            }

        });
        TalkManager.getInstance().clearAll();

    }

    /**
     * Finds this process's name by matching the current pid against the running app processes.
     * Returns null when the context is null or no entry matches.
     */
    public String getProcessName(Context context) {
        if (context == null) return null;

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

}
