/*
 * Forwards a notification tap to the app's launcher activity. The intent's extras are passed
 * unchanged, both into LaunchBundleHolder and onto the launch intent. The launch intent is also
 * marked as an external entry that came from a notification.
 */
package com.minolio.base.presentation.common.external.presenter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.minolio.base.presentation.AbstractPresenter;

import unnamed.BridgeCallback;
import unnamed.ContextProvider;
import unnamed.LaunchBundleHolder;
import unnamed.SplashView;
import unnamed.AdobeFlags;

public class SsgNotificationActivityPresenter extends AbstractPresenter<ContextProvider> implements SplashView {

    public SsgNotificationActivityPresenter(BridgeCallback bridge) {
        super(bridge);
    }

    @Override
    public void startMainActivity(Activity activity) {
        // Unlike the deep-link path, nothing is parsed here. The extras may be null, and null is
        // stored in the holder as is.
        Bundle bundle = activity.getIntent().getExtras();

        LaunchBundleHolder.getInstance().setBundle(bundle);
        // entry the activity
        PackageManager packageManager = activity.getPackageManager();
        Intent launchIntent = packageManager.getLaunchIntentForPackage(activity.getPackageName());
        if (AdobeFlags.sIsAppRunning) {
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        launchIntent.putExtra("IS_EXTERNAL_INFLOW", true);
        launchIntent.putExtra("IS_FROM_NOTIFICATION", true);

        // putExtras is skipped when there are no extras, so only the two marker flags are sent.
        if (bundle != null) {
            launchIntent.putExtras(bundle);
        }

        activity.startActivity(launchIntent);
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }
}
