/*
 * Reads connection state through ConnectivityManager from the given Context. getNetworkType turns
 * the active network into one of the label constants, and isNetworkConnected checks whether a
 * mobile, Wi-Fi or WiMAX network is connected.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {
    public static final String WIFI = "WIFI";
    public static final String MOBILE_2G = "2G";
    public static final String MOBILE_3G = "3G";
    public static final String MOBILE_LTE = "LTE";
    public static final String OFFLINE = "OFFLINE";
    public static final String UNKNOWN = "UNKNOWN";

    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Stays OFFLINE when there is no active network.
        String connect = OFFLINE;
        if (info != null) {
            // Wi-Fi and mobile are the only types mapped, so an active network of any other type,
            // such as Ethernet, is still reported as OFFLINE.
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                connect = WIFI;
            }
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Maps the mobile subtype to a generation label; for example, an HSDPA subtype
                // gives 3G, while any subtype not listed here, such as HSPA+, gives UNKNOWN.
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        connect = MOBILE_2G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        connect = MOBILE_3G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        connect = MOBILE_LTE;
                        break;
                    default:
                        connect = UNKNOWN;
                }
            }
        }
        return connect;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            // Each type is queried on its own; a null NetworkInfo, as for a type the device does
            // not support, counts as not connected.
            NetworkInfo mobileNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo wiMaxNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIMAX);

            boolean isWiMaxConnected = wiMaxNetworkInfo != null ? wiMaxNetworkInfo.isConnected() : false;
            boolean isWiFiConnected = wifiNetworkInfo != null ? wifiNetworkInfo.isConnected() : false;

            // Both branches return true when any of mobile, Wi-Fi or WiMAX is connected; the
            // mobile branch only adds the mobile check when that info exists.
            if (mobileNetworkInfo != null) {
                return mobileNetworkInfo.isConnected() || isWiFiConnected || isWiMaxConnected;
            }
            return (isWiFiConnected || isWiMaxConnected);
        }
        // If the connectivity service is unavailable, the result is not connected.
        return false;
    }

}
