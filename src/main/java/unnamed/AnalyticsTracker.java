/*
 * Sends analytics events to Firebase Analytics, each with a Bundle of identifiers and page or
 * search values read from request params, cookies, preferences, app config and stored user info.
 * One shared instance from getInstance holds the FirebaseAnalytics handle, and initSdk must set it
 * before anything is logged; until then every logging method returns without effect. The
 * depth1-based paths cut the event name down with extractEventName and fill the bundle through
 * createBundle or createTrackingBundle. The named-event paths build smaller bundles inline and
 * never let a failed value lookup stop the event from being logged.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.minolio.base.SsgApplication;

public class AnalyticsTracker {
    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed object, which the double-checked locking depends on.
     */
    public static volatile AnalyticsTracker instance;
    /**
     * Stays null until initSdk succeeds; every logging method checks it first and does nothing
     * while it is null.
     */
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from each creating an instance.
     */
    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Any exception from FirebaseAnalytics.getInstance is printed and swallowed, leaving the field
     * null, so later logging calls quietly do nothing rather than failing.
     */
    public void initSdk(Context appContext) {
        try {
            this.firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The event name comes from the depth1 param, cut at its first underscore by extractEventName.
     * An empty or missing depth1 logs nothing, and the bundle comes from createBundle.
     */
    public void reactingEvent(RequestParams params) {
        if (this.firebaseAnalytics != null) {
            String depth1 = params.getString("depth1", "");
            if (!TextUtils.isEmpty(depth1)) {
                this.firebaseAnalytics.logEvent(extractEventName(depth1), createBundle(params));
            }
        }
    }

    /**
     * Logs under the given name as-is, without extractEventName, using a smaller bundle of device
     * and app details.
     */
    public void reactingEvent(String event, RequestParams params) {
        if (this.firebaseAnalytics != null && !TextUtils.isEmpty(event)) {
            Bundle bundle = new Bundle();
            // An exception from any lookup is swallowed, so the bundle keeps only the entries
            // added before it and the event is still logged.
            try {
                bundle.putString("siteno", params.getString("domainSiteNo", ""));
                bundle.putString("adid", AppPreferences2.getAdvertisingId());
                bundle.putString("pcid", AppCookieManager.getPcid());
                bundle.putString("fsid", AppCookieManager.getFsid());
                bundle.putString("appno", AppConfig2.getInstance().getAppNo());
                bundle.putString("model_name", Build.MODEL);
                bundle.putString("", Build.VERSION.RELEASE);
                bundle.putString("appversion", DeviceUtils.getVersionName());
                bundle.putString("scale", String.valueOf(SsgApplication.getContext().getResources().getConfiguration().fontScale));
            } catch (Exception e) {
            }
            this.firebaseAnalytics.logEvent(event, bundle);
        }
    }

    /**
     * Writes app entries into the caller's own bundle, so the object passed in comes back changed.
     * A failure while adding them is swallowed and the event is still logged.
     */
    public void reactingEvent(String event, Bundle bundle) {
        if (this.firebaseAnalytics != null && !TextUtils.isEmpty(event)) {
            try {
                bundle.putString("appno", AppConfig2.getInstance().getAppNo());
                bundle.putString("", Build.VERSION.RELEASE);
                bundle.putString("appversion", DeviceUtils.getVersionName());
            } catch (Exception e) {
            }
            this.firebaseAnalytics.logEvent(event, bundle);
        }
    }

    /**
     * Logs the given event with only the package name attached; nothing is logged for an empty
     * name.
     */
    public void sendEventTrackingLog(String eventName, String packageName) {
        if (this.firebaseAnalytics != null && !TextUtils.isEmpty(eventName)) {
            Bundle bundle = new Bundle();
            bundle.putString("pkg_name", packageName);
            this.firebaseAnalytics.logEvent(eventName, bundle);
        }
    }

    /**
     * Refreshes the user ID before logging. The emptiness check reads params.getDepth1(), while
     * the event name is taken from the depth1 argument.
     */
    public void trackingEvent(String depth1, SearchParams params) {
        if (this.firebaseAnalytics != null) {
            updateUserId();
            if (!TextUtils.isEmpty(params.getDepth1())) {
                this.firebaseAnalytics.logEvent(extractEventName(depth1), createTrackingBundle(params));
            }
        }
    }

    /**
     * Builds the bundle for search-tracking events from SearchParams, with
     * StringUtils4.getDefaultString supplying the default for absent values. Cookie-backed values
     * are read at call time, so the bundle reflects the cookie state of that moment.
     */
    @NonNull
    public final Bundle createTrackingBundle(SearchParams params) {
        Bundle bundle = new Bundle();
        bundle.putString("tarea", StringUtils4.getDefaultString(params.getTareaOrg(), ""));
        bundle.putString("page_info", params.getDepth1());
        bundle.putString("pcid", AppCookieManager.getPcid());
        bundle.putString("fsid", AppCookieManager.getFsid());
        bundle.putString("memberid", AppCookieManager.getMemberId());
        bundle.putString("", AppCookieManager.getMbrIdEdNo());
        bundle.putString("appno", AppConfig2.getInstance().getAppNo());
        bundle.putString("siteno", StringUtils4.getDefaultString(params.getDomainSiteNo(), ""));
        bundle.putString("ckwhere", AppCookieManager.getCkWhere());
        bundle.putString("bkwhere", AppCookieManager.getBkWhere());
        if (UserInfoStore.getUserInfo() != null) {
            bundle.putString("", TextUtils.isEmpty(UserInfoStore.getUserInfo().getAdobePt()) ? "" : UserInfoStore.getUserInfo().getAdobePt());
            bundle.putString("", TextUtils.isEmpty(UserInfoStore.getUserInfo().getGa()) ? "00" : UserInfoStore.getUserInfo().getGa());
            bundle.putString("", UserInfoStore.getUserInfo().getMbrGrdCd());
        } else {
            bundle.putString("", "");
            bundle.putString("", "00");
            bundle.putString("", "");
        }
        bundle.putString("search_fail", StringUtils4.getDefaultString(params.getSearchFail(), ""));
        bundle.putString("query", StringUtils4.getDefaultString(params.getQuery(), ""));
        bundle.putString("ctgid", StringUtils4.getDefaultString(params.getCtgId(), ""));
        bundle.putString("planshopid", StringUtils4.getDefaultString(params.getPlanshopId(), ""));
        bundle.putString("", StringUtils4.getDefaultString(params.getSpcShopId(), ""));
        bundle.putString("brandid", StringUtils4.getDefaultString(params.getBrandId(), ""));
        bundle.putString("itemid", StringUtils4.getDefaultString(params.getItemId(), ""));
        bundle.putString("log_type_flag", "");
        return bundle;
    }

    /**
     * Builds the bundle for depth1-based events from RequestParams, with each param read by its
     * key and defaulting to the given fallback; cookie, advertising ID and app number values are
     * read fresh on every call.
     */
    @NonNull
    public final Bundle createBundle(RequestParams params) {
        Bundle bundle = new Bundle();
        bundle.putString("tarea", params.getString("tarea", ""));
        bundle.putString("pcid", AppCookieManager.getPcid());
        bundle.putString("fsid", AppCookieManager.getFsid());
        bundle.putString("adid", AppPreferences2.getAdvertisingId());
        bundle.putString("memberid", AppCookieManager.getMemberId());
        bundle.putString("", AppCookieManager.getMbrIdEdNo());
        bundle.putString("appno", AppConfig2.getInstance().getAppNo());
        bundle.putString("siteno", params.getString("domainSiteNo", ""));
        bundle.putString("ckwhere", AppCookieManager.getCkWhere());
        bundle.putString("bkwhere", AppCookieManager.getBkWhere());
        if (UserInfoStore.getUserInfo() != null) {
            bundle.putString("", TextUtils.isEmpty(UserInfoStore.getUserInfo().getAdobePt()) ? "" : UserInfoStore.getUserInfo().getAdobePt());
            bundle.putString("", TextUtils.isEmpty(UserInfoStore.getUserInfo().getGa()) ? "00" : UserInfoStore.getUserInfo().getGa());
            bundle.putString("", UserInfoStore.getUserInfo().getMbrGrdCd());
        } else {
            bundle.putString("", "");
            bundle.putString("", "00");
            bundle.putString("", "");
        }
        bundle.putString("search_fail", params.getString("search_fail", ""));
        bundle.putString("query", params.getString("query", ""));
        bundle.putString("ctgid", params.getString("", ""));
        bundle.putString("planshopid", params.getString("planShopId", ""));
        bundle.putString("promid", params.getString("promId", ""));
        bundle.putString("brandid", params.getString("brandId", ""));
        bundle.putString("itemid", params.getString("itemId", ""));
        bundle.putString("push_id", params.getString("pushid", ""));
        bundle.putString("", params.getString("pushdtlid", ""));
        bundle.putString("clickitemid", params.getString("clickitemid", ""));
        bundle.putString("log_type_flag", "");
        return bundle;
    }

    /**
     * Returns the text before the first underscore: "search_result_list" becomes "search". Input
     * without an underscore, or empty, comes back unchanged. For "___" every piece is empty and
     * String.split drops trailing empties, giving a zero-length array, so the input is returned as
     * it is.
     */
    public final String extractEventName(String event) {
        if (!TextUtils.isEmpty(event) && event.contains("_")) {
            String[] eventNameArray = event.split("_");
            if (eventNameArray.length > 0) {
                return eventNameArray[0];
            }
            return event;
        }
        return event;
    }

    /**
     * Logs a fixed event name carrying the URL and pcid passed in; any exception while building or
     * logging is swallowed.
     */
    public void trackingChngPcid(String urlPrefix, String pcid) {
        if (this.firebaseAnalytics != null) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("url", urlPrefix);
                bundle.putString("pcid", pcid);
                this.firebaseAnalytics.logEvent("AppLogEvent_SyncCookie", bundle);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sets the Firebase user ID to the current pcid cookie value and leaves it unchanged when that
     * value is empty.
     */
    public final void updateUserId() {
        if (this.firebaseAnalytics != null && !TextUtils.isEmpty(AppCookieManager.getPcid())) {
            this.firebaseAnalytics.setUserId(AppCookieManager.getPcid());
        }
    }
}
