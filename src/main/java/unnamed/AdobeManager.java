/*
 * Keeps one shared manager that starts the Adobe mobile SDK and sends analytics states and actions
 * built from cookies, app config, the stored user info and request parameters. initSdk sets the
 * application and registers the extensions, then calls startSdk, which starts the SDK only for
 * users flagged for Analytics or Target. The start callback configures the app ID and only then
 * sets sdkInitialized. trackingEvent and reactingEvent both return silently until that flag is
 * true and the Analytics flag is on, so events sent before the callback fires are dropped.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Analytics;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.InvalidInitException;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.Signal;
import com.adobe.marketing.mobile.Target;
import com.adobe.marketing.mobile.UserProfile;
import com.minolio.base.SsgApplication;
import com.minolio.login.data.entity.mapi.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class AdobeManager {

    /**
     * Volatile so that, under double-checked locking, another thread never sees a reference to a
     * half-built manager.
     */
    public static volatile AdobeManager instance = null;
    /**
     * Written only inside the MobileCore.start callback and read by startSdk and both tracking
     * methods as the gate for all SDK calls.
     */
    public boolean sdkInitialized = false;

    /**
     * The lock is taken only while instance is still null, so later calls return without
     * synchronizing.
     */
    public static AdobeManager getInstance() {
        if (instance == null) {
            synchronized (AdobeManager.class) {
                if (instance == null) {
                    instance = new AdobeManager();
                }
            }
        }
        return instance;
    }

    /**
     * Both null and "" become "", so keys filled through this method never carry null into the
     * tracking map.
     */
    public final String nullToEmpty(String string) {
        return TextUtils.isEmpty(string) ? "" : string;
    }

    /**
     * If any extension registration throws InvalidInitException, startSdk is never reached,
     * sdkInitialized stays false and every later tracking call returns without sending.
     */
    public void initSdk(Application application) {
        MobileCore.setApplication(application);
        MobileCore.setLogLevel(LoggingMode.DEBUG);

        try {
            Analytics.registerExtension();
            Target.registerExtension();
            UserProfile.registerExtension();
            Identity.registerExtension();
            Lifecycle.registerExtension();
            Signal.registerExtension();
        } catch (InvalidInitException e) {
            // 초기화 exception
            return;
        }

        startSdk();
    }

    public boolean isAA() {
        // Adobe Analytics
        boolean isAA = AppPreferences2.isAdobeAnalyticsUser();
        return isAA;
    }

    public boolean isAT() {
        // Adobe Target
        boolean isAT = AppPreferences2.isAdobeTargetUser();
        return isAT;
    }

    /**
     * True when either flag is set, so a Target-only user still gets the SDK started, although
     * both tracking methods also require isAA.
     */
    public boolean isAdobeActive() {

        boolean isActivity = AppPreferences2.isAdobeAnalyticsUser() || AppPreferences2.isAdobeTargetUser();

        return isActivity;
    }

    public boolean isSdkInit() {
        return sdkInitialized;
    }

    public void startSdk() {

        if (isSdkInit()) {
            return;
        }

        if (isAdobeActive()) {

            MobileCore.start(new AdobeCallback() {
                @Override
                public void call(Object o) {
                    // A mode of 0 takes the production app ID; any other mode takes the
                    // development resource with a suffix, so a value of "abc" is configured as
                    // "abc-development".
                    if (BuildConfig.SEVER_MODE == 0) {
                        MobileCore.configureWithAppID(SsgApplication.getContext().getString(StringResourceIds.prod_eboda));
                    } else {
                        String appDeb = String.format("%s-development", SsgApplication.getContext().getString(StringResourceIds.dev_eboda));
                        MobileCore.configureWithAppID(appDeb);
                    }

                    // Set only after configureWithAppID, so tracking starts once an app ID has
                    // been applied.
                    sdkInitialized = true;
                }
            });
        }
    }

    /**
     * Sends a page state named by depth1; params with an empty depth1 send nothing, and depth1 is
     * also stored under page_info.
     */
    public void trackingEvent(SearchParams params) {

        if (!isSdkInit()) {
            return;
        }

        if (!isAA()) {
            return;
        }

        if (params == null) {
            return;
        }

        if (!TextUtils.isEmpty(params.getDepth1())) {

            Map<String, String> data = new HashMap<>();

            data.put("page_info", params.getDepth1());
            data.put("memberid", AppCookieManager.getMemberId());
            data.put("tarea", nullToEmpty(params.getTareaOrg()));
            data.put("siteno", nullToEmpty(params.getDomainSiteNo()));
            data.put("pcid", AppCookieManager.getPcid());
            data.put("mbr_id_ed_no", AppCookieManager.getMbrIdEdNo());
            data.put("fsid", AppCookieManager.getFsid());

            data.put("appno", AppConfig2.getInstance().getAppNo());
            data.put("ckwhere", AppCookieManager.getCkWhere());
            data.put("bkwhere", AppCookieManager.getBkWhere());

            // Without user info, pt and mbrgrdcd are "" and ga falls back to "00", the same
            // default used when the stored ga is empty.
            if (UserInfoStore.getUserInfo() != null) {
                data.put("pt", TextUtils.isEmpty(UserInfoStore.getUserInfo().getAdobePt()) ? "" : UserInfoStore.getUserInfo().getAdobePt());
                data.put("ga", TextUtils.isEmpty(UserInfoStore.getUserInfo().getGa()) ? "00" : UserInfoStore.getUserInfo().getGa());
                data.put("mbrgrdcd", UserInfoStore.getUserInfo().getMbrGrdCd());
            } else {
                data.put("pt", "");
                data.put("ga", "00");
                data.put("mbrgrdcd", "");
            }

            data.put("query", nullToEmpty(params.getQuery()));
            data.put("ctgid", nullToEmpty(params.getCtgId()));
            data.put("planshopid", nullToEmpty(params.getPlanshopId()));
            data.put("brandid", nullToEmpty(params.getBrandId()));
            data.put("itemid", nullToEmpty(params.getItemId()));
            // "t" marks state entries from this method; reactingEvent sends "r" for actions.
            data.put("log_type_flag", "t");

            MobileCore.trackState(params.getDepth1(), data);
        }
    }

    /**
     * Sends an action named by depth1; every value read from params defaults to "" when absent.
     */
    public void reactingEvent(RequestParams params) {

        if (!isSdkInit()) {
            return;
        }

        if (!isAA()) {
            return;
        }

        if (params == null) {
            return;
        }

        String depth1 = params.getString("depth1", "");
        String tarea = params.getString("tarea", "");

        // Tracking stays on unless the third pipe-separated segment of tarea equals one of the two
        // listed labels. For example, "a|b|c" yields three segments and "c" is checked, while
        // "a|b" has too few segments and is always tracked.
        boolean isBetTracking = true;
        if (!TextUtils.isEmpty(tarea)) {
            try {
                // The pipe is escaped because split takes a regex, and a bare "|" would match the
                // empty string.
                String[] splitTarea = tarea.split("\\|");

                if (splitTarea != null && splitTarea.length >= 3) {
                    if (!TextUtils.isEmpty(splitTarea[2])) {
                        if ("더보기".equals(splitTarea[2]) || "노출".equals(splitTarea[2])) {
                            isBetTracking = false;
                        }
                    }
                }

            } catch (Exception e) {

            }
        }

        if (!isBetTracking) {
            return;
        }

        if (!TextUtils.isEmpty(depth1)) {

            Map<String, String> data = new HashMap<>();

            data.put("memberid", AppCookieManager.getMemberId());
            data.put("tarea", tarea);
            data.put("siteno", params.getString("domainSiteNo", ""));
            data.put("pcid", AppCookieManager.getPcid());
            data.put("mbr_id_ed_no", AppCookieManager.getMbrIdEdNo());
            data.put("fsid", AppCookieManager.getFsid());

            data.put("appno", AppConfig2.getInstance().getAppNo());
            data.put("ckwhere", AppCookieManager.getCkWhere());
            data.put("bkwhere", AppCookieManager.getBkWhere());

            if (UserInfoStore.getUserInfo() != null) {
                data.put("pt", TextUtils.isEmpty(UserInfoStore.getUserInfo().getAdobePt()) ? "" : UserInfoStore.getUserInfo().getAdobePt());
                data.put("ga", TextUtils.isEmpty(UserInfoStore.getUserInfo().getGa()) ? "00" : UserInfoStore.getUserInfo().getGa());
                data.put("mbrgrdcd", UserInfoStore.getUserInfo().getMbrGrdCd());
            } else {
                data.put("pt", "");
                data.put("ga", "00");
                data.put("mbrgrdcd", "");
            }

            // Unlike trackingEvent, this map has no page_info and adds search_fail, promid, push
            // ids and clickitemid. Some keys are renamed from their request keys, for example
            // ctgId becomes ctgid and pushid becomes push_id.
            data.put("search_fail", params.getString("search_fail", ""));
            data.put("query", params.getString("query", ""));
            data.put("ctgid", params.getString("ctgId", ""));
            data.put("planshopid", params.getString("planShopId", ""));
            data.put("promid", params.getString("promId", ""));
            data.put("brandid", params.getString("brandId", ""));
            data.put("itemid", params.getString("itemId", ""));
            data.put("push_id", params.getString("pushid", ""));
            data.put("push_dtl_id", params.getString("pushdtlid", ""));
            data.put("clickitemid", params.getString("clickitemid", ""));
            data.put("log_type_flag", "r");

            MobileCore.trackAction(depth1, data);

        }
    }
}
