// Stand-in for Braze's com.appboy.enums.DeviceKey (the SDK's old package, in no served artifact);
// written from the app's callers: the device fields and the JSON key each is exported under.
package com.appboy.enums;

public enum DeviceKey {
    ANDROID_VERSION("os_version"),
    CARRIER("carrier"),
    MODEL("model"),
    RESOLUTION("resolution"),
    LOCALE("locale"),
    TIMEZONE("time_zone"),
    NOTIFICATIONS_ENABLED("remote_notification_enabled"),
    IS_BACKGROUND_RESTRICTED("android_is_background_restricted"),
    GOOGLE_ADVERTISING_ID("google_ad_id"),
    AD_TRACKING_ENABLED("ad_tracking_enabled");

    private final String key;

    DeviceKey(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
