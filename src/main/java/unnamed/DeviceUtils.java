/*
 * Static helpers for app and device facts: package info, app label, version, carrier name, phone
 * number, a low-spec check and the file save path. Package info and the telephony service are
 * cached in static fields after their first lookup. The no-argument methods get their Context from
 * the application class.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.minolio.base.SsgApplication;

public class DeviceUtils {
    public static PackageInfo packageInfo = null;
    public static TelephonyManager telephonyManager = null;

    /**
     * Looks up this app's own package info once and keeps it. On NameNotFoundException nothing is
     * cached and null is returned, so the next call tries again.
     */
    public static PackageInfo getPackageInfo2(Context context) {
        if (packageInfo == null) {
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                packageInfo = null;
            }
        }
        return packageInfo;
    }

    /**
     * The service is fetched from the first Context passed in and reused for every later call,
     * whatever context those calls supply.
     */
    public static TelephonyManager getTelephonyManager(Context context) {
        if (telephonyManager == null) {
            telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        }
        return telephonyManager;
    }

    public static String getAppName(){
        int stringId = SsgApplication.getContext().getApplicationInfo().labelRes;

        return SsgApplication.getContext().getString(stringId);

    }

    public static String getClassName(){
        return DeviceUtils.class.getSimpleName();
    }

    /** The tablet check of {@link DeviceUtil2#isTablet(Context, boolean)}. */
    public static boolean isTablet(Context context, boolean refresh) {
        return DeviceUtil2.isTablet(context, refresh);
    }

    public static String getFileSavePath(){
        return AppPreferences2.getSaveFilePath();
    }

    public static String getNetworkOperatorName(){
        return getTelephonyManager(SsgApplication.getContext()).getNetworkOperatorName();
    }
    @SuppressLint("MissingPermission")
    public static String getPhoneNumber(Context context){
        // API 30 and up need READ_PHONE_NUMBERS, API 23 to 29 need READ_PHONE_STATE, and below 23
        // no runtime check is made; without the permission an empty string is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
        }
        TelephonyManager telManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        String phone = telManager.getLine1Number();
        // A null or empty number also gives an empty string; otherwise hyphens are stripped, so
        // 555-0100 becomes 5550100.
        if(!TextUtils.isEmpty(phone)){
            return phone.replaceAll("-","");
        }
        return "";
    }
    
    public static int getVersionCode(){
        packageInfo = getPackageInfo2(SsgApplication.getContext());
        return packageInfo.versionCode;
    }

    public static String getVersionName(){
        packageInfo = getPackageInfo2(SsgApplication.getContext());
        return packageInfo.versionName;
    }

    public static boolean isLowSpecDevice(){
        boolean result = false;

        // Any device below API 24 counts as low spec; the OS version is the only thing checked.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
            result = true;
        }

        return result;
    }

    public static void setFileSavePath(Context context){
        String path = AppPreferences2.getSaveFilePath();

        try {
            // A stored path is kept as is. Only when none is stored is the internal files
            // directory used, with the external files directory or an empty string as the fallback
            // when that gives null.
            if(path.isEmpty()){
                path = context.getFilesDir().getAbsolutePath();

                if(path == null){
                    if(StorageUtil.externalMemoryAvailable() && context.getExternalFilesDir(null) != null){
                        path = context.getExternalFilesDir(null).getAbsolutePath();
                    }else{
                        path = "";
                    }
                }

                AppPreferences2.setSaveFilePath(path);
            }
        } catch (Exception e) {
            // Any failure while resolving or storing the path stores an empty path instead.
            e.printStackTrace();
            AppPreferences2.setSaveFilePath("");
        }
    }
}
