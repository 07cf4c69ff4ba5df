/*
 * A singleton that answers with a fixed app number and compares it with the market number stored
 * in AppPreferences2.
 */
package unnamed;

/**
 * The app's own number among the group's apps (what requests, cookies and analytics send as
 * mobilAppNo/appno), and whether the app now comes from another market than the stored one.
 */
public final class AppConfig2 {
    /** This app's package, kr.co.emart.emartmall, is app number 3 in LoginTokenManager.getAppNoToPkgName. */
    private static final String APP_NO = "3";

    private static final AppConfig2 INSTANCE = new AppConfig2();

    public static AppConfig2 getInstance() {
        return INSTANCE;
    }

    public String getAppNo() {
        return APP_NO;
    }

    /** The market number stored from an earlier start differs from this app's number. */
    public boolean isChngMarket() {
        // equals accepts null, so a null stored number also reads as a changed market.
        return !APP_NO.equals(AppPreferences2.getMarketNo());
    }
}
