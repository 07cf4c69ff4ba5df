/*
 * Turns an incoming view intent into a bundle of deep-link fields and relaunches the app's
 * launcher activity with that bundle. getDeepLinkInfo reads the URI scheme, host, path and query
 * and maps each known form to a dl_type code, plus a dl_url and sometimes dl_ckwhere or dl_action.
 * startMainActivity calls it, stores the bundle in LaunchBundleHolder, copies the same keys onto
 * the launch intent, then finishes the calling activity. The result is therefore available both
 * from the holder and from the launch intent's extras.
 */
package com.minolio.base.presentation.common.external.presenter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.minolio.base.presentation.AbstractPresenter;

import unnamed.BridgeCallback;
import unnamed.ContextProvider;
import unnamed.UrlConfig;
import unnamed.LaunchBundleHolder;
import unnamed.DeepLinkView;
import unnamed.AdobeFlags;

public class SsgDeepLinkActivityPresenter extends AbstractPresenter<ContextProvider> implements DeepLinkView {

    public SsgDeepLinkActivityPresenter(BridgeCallback bridge) {
        super(bridge);
    }

    @Override
    public Bundle getDeepLinkInfo(Activity activity) {
        Bundle bundle = new Bundle();
        // Only ACTION_VIEW intents are parsed. Any other action returns the empty bundle, so the
        // main screen starts with no deep-link keys.
        if (Intent.ACTION_VIEW.equals(activity.getIntent().getAction())) {
            Uri uri = activity.getIntent().getData();
            if (uri != null) {
                String scheme = uri.getScheme();  //앱 주소체계(CustomURL 값)
                String uriHost = uri.getHost();   //Host 값
                String path = uri.getPath();      //path 값
                String query = uri.getQuery();
                //카카오톡 비즈메시지 처리
                if (scheme.startsWith("kakao") && uriHost.equals("kakaolink")) {
                    // A kakao-prefixed scheme with host kakaolink takes priority over the path
                    // checks below, so its path is never examined.
                    String action = uri.getQueryParameter("act");
                    String target = uri.getQueryParameter("target");
                    String url = uri.getQueryParameter("url");
                    String ckwhere = uri.getQueryParameter("ckwhere");

                    // Both act and target must be present. Only the pair open_url/self produces a
                    // result, with type 1002, the same type as /page_open/self. Any other pair
                    // leaves the bundle empty.
                    if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(target)) {
                        if (action.equals("open_url") && target.equals("self")) {
                            bundle.putInt("dl_type", 1002);
                            bundle.putString("dl_url", url);
                            bundle.putString("dl_ckwhere", ckwhere);
                        }
                    }
                }
                //path 확인
                else if (!TextUtils.isEmpty(path)) {
                    //열기 (새창)
                    if (path.equals("/open_url")) {
                        bundle.putInt("dl_type", 1000);
                        bundle.putString("dl_url", uri.getQueryParameter("url"));
                    }
                    else if (path.equals("/order_url") //Process authentication result with URL.
                            || path.equals("/order_url2")) {
                        bundle.putInt("dl_type", 1001);
                        // The whole raw query string, not a single parameter, is handed to
                        // UrlConfig to build the target URL.
                        bundle.putString("dl_url", UrlConfig.getInstance().getProcessMispAuthResultUrl(query));
                    }
                    //Open the self-page (내부 이동)
                    else if (path.equals("/page_open/self")) {
                        // substring(4) drops the first four characters of the query. For example,
                        // "url=/a/b" becomes "/a/b". The length check keeps the result non-empty;
                        // a query of four characters or fewer adds nothing.
                        if (!TextUtils.isEmpty(query) && query.length() > 4) {
                            bundle.putInt("dl_type", 1002);
                            bundle.putString("dl_url", query.substring(4));
                        }
                    }
                    //Open the popup (팝업)
                    else if (path.equals("/page_open/popup")) {
                        if (!TextUtils.isEmpty(query) && query.length() > 4) {
                            bundle.putInt("dl_type", 1003);
                            bundle.putString("dl_url", query.substring(4));
                        }
                    }
                    //ssgtalk opentab
                    else if (path.equals("/ssgtalk/opentab")) {
                        // This path carries no URL, only the type 1006 and the action code 2012.
                        bundle.putInt("dl_type", 1006);
                        bundle.putInt("dl_action", 2012);
                    }
                }
            } else if (activity.getIntent().getExtras() != null) {
                // With no data URI, the intent's own extras replace the empty bundle outright and
                // are forwarded unchanged.
                bundle = activity.getIntent().getExtras();
            }
        }
        return bundle;
    }

    @Override
    public void startMainActivity(Activity activity) {
        // The bundle may be empty when nothing matched; it is still stored and forwarded.
        Bundle bundle = getDeepLinkInfo(activity);
        LaunchBundleHolder.getInstance().setBundle(bundle);

        // entry the activity
        PackageManager packageManager = activity.getPackageManager();
        Intent launchIntent = packageManager.getLaunchIntentForPackage(activity.getPackageName());
        // When the app is already running, REORDER_TO_FRONT brings the existing launcher activity
        // forward instead of stacking a new one. setFlags replaces any flags the launch intent
        // already had.
        if (AdobeFlags.sIsAppRunning) {
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }

        launchIntent.putExtra("IS_EXTERNAL_INFLOW", true);
        // The deep-link keys are copied onto the intent as well as into LaunchBundleHolder, so the
        // receiver can read them from either place.
        launchIntent.putExtras(bundle);

        activity.startActivity(launchIntent);
        // A zero transition hides this pass-through activity, and finish removes it from the back
        // stack.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }
}
