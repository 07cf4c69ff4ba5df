/*
 * All public methods build an intent and pass it to start. start adds FLAG_ACTIVITY_NEW_TASK when
 * the context is not an Activity, as the platform requires for launching from such a context, and
 * reports ActivityNotFoundException as false. gotoMarket and goMarket use that result to fall
 * back: from an update link to the store page, and from the market link to the web page.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Hands a job to another app: the store page of an app, the phone dialer, SMS and the browser.
 * When no app takes the intent nothing happens.
 */
public final class MarketNavigator {

    private static final String MARKET_DETAILS = "market://details?id=";
    private static final String STORE_WEB_DETAILS = "https://play.google.com/store/apps/details?id=";

    private MarketNavigator() {
    }

    /**
     * Opens the store page of packageName; an empty name means this app. Without a store app the
     * store's web page is opened.
     */
    public static void gotoMarket(Context context, String packageName) {
        if (context == null) return;
        String pkg = TextUtils.isEmpty(packageName) ? context.getPackageName() : packageName;
        // The market scheme is tried first; false from start means no app handles it.
        if (!start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_DETAILS + pkg)))) {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_WEB_DETAILS + pkg)));
        }
    }

    /** Opens the given update link; without one, this app's store page. */
    public static void goMarket(Context context, String updateUrl) {
        if (context == null) return;
        if (TextUtils.isEmpty(updateUrl)) {
            gotoMarket(context, "");
        } else if (!start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)))) {
            // A link no app can open also ends at this app's store page.
            gotoMarket(context, "");
        }
    }

    /** Opens the dialer with the number filled in; "tel:" in front is optional. */
    public static void showDial(Context context, String number) {
        if (context == null || TextUtils.isEmpty(number)) return;
        String tel = number.trim();
        // The number is trimmed first, so " 123" and "tel:123" both become tel:123.
        Uri uri = Uri.parse(tel.startsWith("tel:") ? tel : "tel:" + tel);
        start(context, new Intent(Intent.ACTION_DIAL, uri));
    }

    /** Opens the url in a browser app. */
    public static void showWebpage(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return;
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Opens the SMS app with message written for phoneNumber. */
    public static void sendSMS(Context context, String message, String phoneNumber) {
        if (context == null) return;
        // A null phoneNumber gives "smsto:" with no recipient, leaving the user to choose one.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (phoneNumber == null ? "" : phoneNumber)));
        intent.putExtra("sms_body", message);
        start(context, intent);
    }

    /**
     * The package of an "intent:" link, or null when the link names none or can't be parsed.
     */
    public static String getPackageNameInIntentScheme(String url) {
        try {
            return Intent.parseUri(url, Intent.URI_INTENT_SCHEME).getPackage();
        } catch (Exception e) {
            // Any exception, including one from a malformed link, is reported as null.
            return null;
        }
    }

    private static boolean start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            // Only a missing handler is caught; other exceptions from startActivity reach the
            // caller.
            return false;
        }
    }
}
