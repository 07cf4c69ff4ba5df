/*
 * Supplies an identifier and descriptive details for the current device. getDeviceUUID derives a
 * UUID once and caches it in private shared preferences, so later calls return the same string.
 * The UUID comes from the Android ID, or from the telephony device ID or a random value when the
 * Android ID equals one fixed constant. getDeviceInfo fills a DeviceInfo with the manufacturer,
 * model and OS release, passing the names through capitalize.
 */
package com.lordara.fido.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.lordara.fido.message.DeviceInfo;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.UUID;

/**
 * 디바이스 정보를 반환하는 유틸리티 클래스
 */
public class DeviceUtil {

    /**
     * 단말에 대한 UUID 반환 (최초 호출 시 생성하여 저장함)
     * @return unique uuid
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getDeviceUUID(Context context) {
        final String prefName = "inisafe_fido_preferences";
        final String deviceIdKey = "device_id";
        final String androidId = "android_id";
        final String androidIdForEmulator = "9774d56d682e549c";

        final SharedPreferences preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // A stored ID always wins; the derivation below runs only when nothing has been saved yet.
        final String id = preferences.getString(deviceIdKey, null);

        UUID uid = null;
        if (id != null) {
            // fromString throws IllegalArgumentException if the stored value is not a valid UUID
            // string.
            uid = UUID.fromString(id);
        } else {
            final String androidId2 = Settings.Secure.getString(context.getContentResolver(), androidId);
            // When the Android ID matches this constant, the telephony device ID is used instead.
            if (androidIdForEmulator.equals(androidId2)) {
                Object telephonyService = context.getSystemService(Context.TELEPHONY_SERVICE);
                Objects.requireNonNull(telephonyService);
                // getDeviceId needs the READ_PHONE_STATE permission, and without it a
                // SecurityException reaches the caller.
                final String imei = ((TelephonyManager) telephonyService).getDeviceId();
                if (imei != null) {
                    // nameUUIDFromBytes gives a name-based version 3 UUID, so the same input
                    // always yields the same UUID.
                    uid = UUID.nameUUIDFromBytes(imei.getBytes(StandardCharsets.UTF_8));
                } else {
                    // A random UUID cannot be reproduced, so the saved preference is the only
                    // thing that keeps it stable across calls.
                    uid = UUID.randomUUID();
                }
            } else {
                uid = UUID.nameUUIDFromBytes(androidId2.getBytes(StandardCharsets.UTF_8));
            }
            final SharedPreferences.Editor editor = preferences.edit();
            editor.putString(deviceIdKey, uid.toString());
            // apply writes to disk asynchronously, but the value returned below is already
            // correct.
            editor.apply();
        }
        return uid.toString();
    }

    /**
     * 단말의 정보를 반환함
     * @return logDeviceInfo 단말 정보
     */
    public static DeviceInfo getDeviceInfo() {
        final DeviceInfo logDeviceInfo = new DeviceInfo();
        String manufacturer = Build.MANUFACTURER;
        logDeviceInfo.setDeviceName(capitalize(manufacturer));
        String mModel = Build.MODEL;
        // replaceAll treats the manufacturer as a regex and removes every occurrence. For example,
        // manufacturer "Foo" with model "Foo X1" leaves " X1", and capitalize keeps the leading
        // space.
        if (mModel.startsWith(manufacturer)) {
            mModel = mModel.replaceAll(manufacturer, "");
            logDeviceInfo.setDeviceModel(capitalize(mModel));
        } else {
            logDeviceInfo.setDeviceModel(capitalize(mModel));
        }
        logDeviceInfo.setDeviceOSVersion(String.valueOf(Build.VERSION.RELEASE));
        return logDeviceInfo;
    }

    /**
     * 단말정보 중 문자열을 첫글자만 대문자로 반환한다.
     * @param str 대문자로 변환할 문자열
     * @return str 첫글자가 대문자로 변경된 문자열
     */
    public static String capitalize(String str) {
        // Both null and empty input return "".
        if (str == null || str.length() == 0) {
            return "";
        }
        char first = str.charAt(0);
        if (Character.isUpperCase(first)) {
            return str;
        } else {
            // Only the first character changes; for example, "pixel" becomes "Pixel" and the rest
            // is left untouched.
            return Character.toUpperCase(first) + str.substring(1);
        }
    }
}
