/*
 * Entry activity for deep links. onCreate builds a presenter with a minimal bridge and has it
 * relaunch the main activity right away. onCreate then runs onNewIntent, which URL-decodes the
 * intent's data and records a tracking value derived from the referrer. Later intents delivered to
 * this activity take the same decode-and-track path.
 */
package com.minolio.base.presentation.common.external.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.common.external.presenter.SsgDeepLinkActivityPresenter;

import java.net.URLDecoder;
import java.util.regex.Pattern;

import unnamed.BridgeCallback;
import unnamed.ArrayIds;
import unnamed.DeepLinkView;
import unnamed.DisplayMallProvider;
import unnamed.DisplayMall;
import unnamed.AppPreferences2;
import unnamed.CartTracker;

public class SsgDeepLinkActivity extends Activity {
    /**
     * Joins the referrer domain and the ckwhere parameter in the stored tracking value.
     */
    public final String separator = "§§";
    public DeepLinkView presenter;

    /**
     * Replaces the intent's data URI with its URL-decoded form, so encoded query parameters read
     * back in plain text. If decoding fails, the stack trace is printed and the original data is
     * left in place.
     */
    public final Intent decodeIntentData(Intent intent) {
        if(null != intent && null != intent.getData()
                && !TextUtils.isEmpty(intent.getData().toString())) {
            try {
                String intentData = URLDecoder.decode(intent.getData().toString(), "UTF-8");
                Uri uri = Uri.parse(intentData);
                intent.setData(uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return intent;
    }

    /**
     * Returns null when there is no referrer. It returns an empty string when the referrer host
     * matches a listed pattern or is empty. Otherwise it returns the host with dots replaced by
     * underscores, followed by separator and ckwhere when that parameter is present.
     */
    public String getSecureRunAppState(Uri referrer, Intent intent) {
        if (null == referrer || TextUtils.isEmpty(referrer.toString())) {
            return null;
        }

        String runAppDomain = "";
        String[] pkg_name_list = getResources().getStringArray(ArrayIds.pkg_name_list);

        for(String pkg_name : pkg_name_list) {
            // Each entry of pkg_name_list is used as a regular expression that must match the
            // whole host.
            if( Pattern.matches(pkg_name, referrer.getHost()) ) {
                return "";
            }
        }

        if (!TextUtils.isEmpty(referrer.getHost())) {
            // For example, host "m.shop.net" becomes "m_shop_net", and with ckwhere=abc the result
            // is "m_shop_net§§abc".
            runAppDomain = referrer.getHost().replaceAll("\\.","_");
        }

        if (TextUtils.isEmpty(runAppDomain)) {
            return runAppDomain;
        }

        if(null != intent && null != intent.getData()
                && !TextUtils.isEmpty(intent.getData().toString())) {
            try {
                String ckwhere = intent.getData().getQueryParameter("ckwhere");
                if (!TextUtils.isEmpty(ckwhere)) {
                    return runAppDomain + separator + ckwhere;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return runAppDomain;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SsgDeepLinkActivityPresenter(
                      new BridgeCallback() {
                            @Override
                            public DisplayMall getDisplayMall() {
                                return DisplayMallProvider.getPackageMall();
                            }
                            @Override
                            public FragmentActivity getFragmentActivity() {
                                return null;
                            }
                            @Override
                            public BaseFragment getScreen() {
                                return null;
                            }
                            @Override
                            public LifecycleOwner getViewLifecycleOwner() {
                                return null;
                            }
                        });
        // startMainActivity runs first, on the intent as received, before any decoding.
        // onNewIntent is then called by hand so the first intent also gets decoded and tracked.
        presenter.startMainActivity(this);
        onNewIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        setIntent(decodeIntentData(intent));

        CartTracker.deeplinkEvent(this);

        // Activity.getReferrer exists only from API 22, so older devices record nothing.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            String runApp = getSecureRunAppState(getReferrer(),intent);
            // Null and empty results are both skipped, so only a non-listed referrer writes
            // TrackingDeepLink.
            if(!TextUtils.isEmpty(runApp)){
                AppPreferences2.putString("TrackingDeepLink", runApp);
            }
        }
    }
}
