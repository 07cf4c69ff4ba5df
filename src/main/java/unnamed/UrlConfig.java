/*
 * Builds each URL on every call from AppConfig's current host plus a fixed path constant, so a
 * host change shows on the next call. The lazily created singleton keeps no state of its own.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Full URLs of the web pages that native screens open: the host comes from AppConfig (so it
 * follows the server mode), the path is fixed here.
 * <ul>
 *     <li>the app error report form (settings, "report an error"), on the app-error host;</li>
 *     <li>the result page of an ISP (MISP) card authentication, which the payment app calls back
 *     through the deep link path /order_url with the authentication result as its query;</li>
 *     <li>the accessibility Q&amp;A page (the accessibility tutorial's Q&amp;A button).</li>
 * </ul>
 */
public class UrlConfig {
    public static final String PATH_APP_ERROR_REPORT = "/appErrorReport.ssg";
    public static final String PATH_PROCESS_MISP_AUTH_RESULT = "/order/processMispAuthResult.ssg";
    public static final String PATH_ACCESSIBILITY_QNA = "/customer/accessibilityQna.ssg";

    public static volatile UrlConfig instance;

    public static UrlConfig getInstance() {
        // The unlocked test skips the lock once the instance exists. The test inside the lock
        // keeps two threads that both passed the first test from each building one.
        if (instance == null) {
            synchronized (UrlConfig.class) {
                if (instance == null) {
                    instance = new UrlConfig();
                }
            }
        }
        return instance;
    }

    public String getAppErrorReportUrl() {
        return AppConfig.getInstance().getAppErrDomain() + PATH_APP_ERROR_REPORT;
    }

    /**
     * The authentication result travels on unchanged as the query of the page; without one the
     * bare page is returned.
     */
    public String getProcessMispAuthResultUrl(String query) {
        String url = AppConfig.getInstance().getPayDomain() + PATH_PROCESS_MISP_AUTH_RESULT;
        // E.g. query a=1 gives the path followed by ?a=1; a null or empty query yields the bare
        // URL.
        return TextUtils.isEmpty(query) ? url : url + "?" + query;
    }

    public String getAccessibilityQnaUrl() {
        return AppConfig.getInstance().getMobileWebDomain("6005") + PATH_ACCESSIBILITY_QNA;
    }
}
