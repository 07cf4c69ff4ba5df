// Stand-in for the Braze Android SDK's com.braze.BrazeUser; written from the app's caller
// BrazeManager. It keeps the push subscription state in memory.
package com.braze;

import com.appboy.enums.NotificationSubscriptionType;

public class BrazeUser {
    private final String userId;
    private NotificationSubscriptionType pushNotificationSubscriptionType;

    BrazeUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /** Stores the type; false only for a null type, as nothing is set then. */
    public boolean setPushNotificationSubscriptionType(NotificationSubscriptionType type) {
        if (type == null) {
            return false;
        }
        // The type is only kept in memory; the SDK also sends the change to Braze for this user.
        pushNotificationSubscriptionType = type;
        return true;
    }

    public NotificationSubscriptionType getPushNotificationSubscriptionType() {
        return pushNotificationSubscriptionType;
    }
}
