// Stand-in for Adobe Experience Platform Mobile SDK, ACP v1 (com.adobe.marketing.mobile), which the
// registry does not serve here; written from the app's callers. Nothing is sent anywhere.
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Keeps the SDK's set-up in memory; tracking and lifecycle calls record nothing. */
public class MobileCore {
    private static Application application;
    private static LoggingMode logLevel = LoggingMode.ERROR;
    private static String appId;
    private static boolean started;
    private static final Set<String> extensions = Collections.synchronizedSet(new LinkedHashSet<String>());

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    static void registerExtensionName(String name) {
        extensions.add(name);
    }

    /** Starts the SDK once the extensions are registered, then calls back (with null). */
    public static void start(AdobeCallback<?> callback) {
        // The callback runs at once on the caller's thread; the SDK calls back only after its
        // event hub has started.
        started = true;
        if (callback != null) {
            callback.call(null);
        }
    }

    public static void configureWithAppID(String appId) {
        // The id is only stored; the SDK downloads the configuration for it.
        MobileCore.appId = appId;
    }

    public static void trackState(String state, Map<String, String> contextData) {
    }

    public static void trackAction(String action, Map<String, String> contextData) {
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
    }

    public static void lifecyclePause() {
    }
}
