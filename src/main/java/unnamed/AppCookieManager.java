/*
 * Static helpers that read and write cookies for CookieDomains.SSG_GLOBAL_DOMAIN. Reads go either
 * to CookieUtil or to CookieStore.getCookie, and the value from CookieStore is trimmed; some
 * getters substitute a default when it is empty. Writes build each cookie string with
 * CookieFormatter.getFormatForAdding, pass it to the WebView CookieManager, and then call
 * CookieStore.sync() once the batch is written. setAppCookies writes the full set of
 * app-identification cookies, and setAppDvicCdCookie and setPcid can each refresh a single cookie
 * on its own.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.CookieManager;

import com.minolio.base.SsgApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AppCookieManager {
	public static String pcidKey = "PCID";
	public static String mobileAppNoKey = "MOBIL_APP_NO";
	public static String aplVerKey = "APL_VER";
	public static String appInfKey = "APP_INF";
	public static String appBuildNoKey = "APP_BUILD_NO";
	public static String appFuncNoKey = "APP_FUNC_NO";
	public static String appGrpNoKey = "APP_GRP_NO";
	public static String appOsCdKey = "APP_OS_CD";
	public static String appDvicCdKey = "APP_DVIC_CD";
    public static String mbrIdEdNoKey = "MBR_ID_ED_NO";
    public static String mbrTestTypeKey = "mbr_test_type";
    public static String bkWhereKey = "bkwhere";
    /**
     * Sent as the APP_FUNC_NO cookie value and also returned by getAppFuncNo, so the two always
     * agree.
     */
    public static String appFuncNoValue = "36";


    public static boolean isLogin() {
        return CookieUtil.isLogin();
    }

    public static String getFsid() {
        return CookieUtil.getFsid();
    }

    public static String getFs0() {
        return CookieUtil.getFs0();
    }

    public static String getFs1() {
        return CookieUtil.getFs1();
    }

    public static String getMemberId() {
        return CookieUtil.getMemberId();
    }

    public static String getAppFuncNo() {
        return appFuncNoValue;
    }

    public static String getCkWhere() {
        return CookieUtil.getCkWhere();
    }

    public static String getBkWhere() {
        // Trimmed with no fallback, unlike getMbrIdEdNo and getMbrTestType.
        return CookieStore.getCookie(CookieDomains.SSG_GLOBAL_DOMAIN, bkWhereKey).trim();
    }

    public static String getPT() {
        return CookieUtil.getPT();
    }

    /**
     * Returns "N" when the trimmed cookie value is empty.
     */
    public static String getMbrIdEdNo() {
        String valMbrIdEdNo = CookieStore.getCookie(CookieDomains.SSG_GLOBAL_DOMAIN, mbrIdEdNoKey).trim();

        if (!TextUtils.isEmpty(valMbrIdEdNo)) {
            return valMbrIdEdNo;
        }

        return "N";
    }

    /**
     * Returns "" when the trimmed cookie value is empty.
     */
    public static String getMbrTestType() {
        String valMbrTestType = CookieStore.getCookie(CookieDomains.SSG_GLOBAL_DOMAIN, mbrTestTypeKey).trim();

        if (!TextUtils.isEmpty(valMbrTestType)) {
            return valMbrTestType;
        }

        return "";
    }

    public static String getPcid() {
        return CookieStore.getCookie(CookieDomains.SSG_GLOBAL_DOMAIN, pcidKey).trim();
    }

    public static String getSsgCookies() {
        return CookieStore.getCookies(CookieDomains.SSG_GLOBAL_DOMAIN);
    }

    /**
     * APP_INF is built as "N|HH_FS_ILS_STFH|PUSH:Y" (or ":N" when push is off) and then
     * URL-encoded. For example, it becomes "N%7CHH_FS_ILS_STFH%7CPUSH%3AY".
     */
    public static void setAppCookies() {
        String appInfVal = String.format("N|HH_FS_ILS_STFH|PUSH:%s", AppPreferences2.getPushEnable() ? "Y" : "N");

        try {
            appInfVal = URLEncoder.encode(appInfVal, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        CookieFormatter cookieFormatter = CookieFormatter.getInstance();

        CookieManager.getInstance().setCookie(CookieDomains.SSG_GLOBAL_DOMAIN, cookieFormatter.getFormatForAdding(appBuildNoKey, ((SsgApplication) SsgApplication.getContext()).getBuildNo(), CookieDomains.SSG_GLOBAL_DOMAIN, false));
        CookieManager.getInstance().setCookie(CookieDomains.SSG_GLOBAL_DOMAIN, cookieFormatter.getFormatForAdding(appFuncNoKey, appFuncNoValue, CookieDomains.SSG_GLOBAL_DOMAIN, false));
        CookieManager.getInstance().setCookie(CookieDomains.SSG_GLOBAL_DOMAIN, cookieFormatter.getFormatForAdding(appGrpNoKey, "6", CookieDomains.SSG_GLOBAL_DOMAIN, false));
        CookieManager.getInstance().setCookie(CookieDomains.SSG_GLOBAL_DOMAIN, cookieFormatter.getFormatForAdding(appOsCdKey, "10", CookieDomains.SSG_GLOBAL_DOMAIN, false));
        CookieManager.getInstance().setCookie(CookieDomains.SSG_GLOBAL_DOMAIN, cookieFormatter.getFormatForAdding(mobileAppNoKey, AppConfig2.getInstance().getAppNo(), CookieDomains.SSG_GLOBAL_DOMAIN, false));
        CookieManager.getInstance().setCookie(CookieDomains.SSG_GLOBAL_DOMAIN, cookieFormatter.getFormatForAdding(aplVerKey, DeviceUtils.getVersionName(), CookieDomains.SSG_GLOBAL_DOMAIN, false));
        CookieManager.getInstance().setCookie(CookieDomains.SSG_GLOBAL_DOMAIN, cookieFormatter.getFormatForAdding(appInfKey, appInfVal, CookieDomains.SSG_GLOBAL_DOMAIN, false));

        // PCID is written only when the stored preference is non-empty. Its value is the app
        // number followed by the PCID with hyphens removed, so app number "A1" and PCID "ab-cd"
        // give "A1abcd".
        if (!TextUtils.isEmpty(AppPreferences2.getPcid())) {
            CookieManager.getInstance().setCookie(CookieDomains.SSG_GLOBAL_DOMAIN, cookieFormatter.getFormatForAdding(pcidKey, AppConfig2.getInstance().getAppNo() + AppPreferences2.getPcid().replace("-", ""), CookieDomains.SSG_GLOBAL_DOMAIN, false));
        }

        // Runs before sync so the device cookie is flushed in the same batch.
        setAppDvicCdCookie();
        CookieStore.sync();
    }

    /**
     * Writes nothing when there is no activity context. The value is "30" when
     * DeviceUtils.isTablet is true and "20" otherwise.
     */
    public static void setAppDvicCdCookie() {
        if (SsgApplication.sActivityContext != null) {
            CookieFormatter cookieFormatter = CookieFormatter.getInstance();
            CookieManager.getInstance().setCookie(CookieDomains.SSG_GLOBAL_DOMAIN, cookieFormatter.getFormatForAdding(appDvicCdKey, DeviceUtils.isTablet(SsgApplication.sActivityContext, true) ? "30" : "20", CookieDomains.SSG_GLOBAL_DOMAIN, false));
        }
    }

    /**
     * Builds the same PCID value as setAppCookies. It syncs only when it actually writes a cookie.
     */
    public static void setPcid() {
        if (!TextUtils.isEmpty(AppPreferences2.getPcid())) {
            CookieFormatter cookieFormatter = CookieFormatter.getInstance();
            CookieManager.getInstance().setCookie(CookieDomains.SSG_GLOBAL_DOMAIN, cookieFormatter.getFormatForAdding(pcidKey, AppConfig2.getInstance().getAppNo() + AppPreferences2.getPcid().replace("-", ""), CookieDomains.SSG_GLOBAL_DOMAIN, false));
            CookieStore.sync();
        }
    }

    public static void removeAllSnsCookies() {
        CookieUtil.removeSnsCookies();
    }

    /**
     * Logs first, then hands removal to CookieUtil.
     */
    public static void removeAuthSessionCookies() {
        Logger2.d("DEV : removeAuthSessionCookies");
        CookieUtil.removeSsgAuthCookies();
    }
}
