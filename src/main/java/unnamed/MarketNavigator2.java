package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the Play Store: at a given market link, or at an app's page by its package name, which an
 * "intent:" link names.
 */
public final class MarketNavigator2 {

    private MarketNavigator2() {
    }

    public static void goMarket(Activity activity, String marketUrl) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
    }

    public static void goGoogleMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void goKakaoTalkGoogleMarket(Context context) {
        goGoogleMarket(context, "com.kakao.talk");
    }

    /**
     * The package of an "intent:" link, or null when the link names none or can't be parsed.
     */
    public static String getPackageNameInIntentScheme(String url) {
        try {
            return Intent.parseUri(url, Intent.URI_INTENT_SCHEME).getPackage();
        } catch (Exception e) {
            return null;
        }
    }
}
