// Stand-in for the Braze Android SDK's com.braze.ui.inappmessage.BrazeInAppMessageManager; written
// from the app's callers (BrazeManager, BrazeActivityLifecycleCallbackListener). It keeps the
// listener and the activity it would show in; as the stand-in SDK triggers no message, it never
// shows one.
package com.braze.ui.inappmessage;

import android.app.Activity;
import android.content.Context;

import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener;

public class BrazeInAppMessageManager {
    private static volatile BrazeInAppMessageManager instance;

    private Context applicationContext;
    private Activity activity;
    private IInAppMessageManagerListener customListener;

    private BrazeInAppMessageManager() {
    }

    public static BrazeInAppMessageManager getInstance() {
        if (instance == null) {
            synchronized (BrazeInAppMessageManager.class) {
                if (instance == null) {
                    instance = new BrazeInAppMessageManager();
                }
            }
        }
        return instance;
    }

    public void ensureSubscribedToInAppMessageEvents(Context context) {
        // This only keeps the application context; the SDK's method also subscribes the manager to
        // in-app message events so that it can show them.
        if (applicationContext == null && context != null) {
            applicationContext = context.getApplicationContext();
        }
    }

    public void setCustomInAppMessageManagerListener(IInAppMessageManagerListener listener) {
        customListener = listener;
    }

    public IInAppMessageManagerListener getCustomInAppMessageManagerListener() {
        return customListener;
    }

    public void registerInAppMessageManager(Activity activity) {
        this.activity = activity;
    }

    public void unregisterInAppMessageManager(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    public Activity getActivity() {
        return activity;
    }

    /** Nothing is ever on screen in the stand-in, so there is nothing to hide. */
    public void hideCurrentlyDisplayingInAppMessage(boolean dismissed) {
    }
}
