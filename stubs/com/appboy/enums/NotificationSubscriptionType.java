// Stand-in for Braze's com.appboy.enums.NotificationSubscriptionType (the SDK's old package, in no
// served artifact); written from the app's callers.
package com.appboy.enums;

public enum NotificationSubscriptionType {
    OPTED_IN("opted_in"),
    SUBSCRIBED("subscribed"),
    UNSUBSCRIBED("unsubscribed");

    private final String value;

    NotificationSubscriptionType(String value) {
        this.value = value;
    }

    /** The type whose wire value is the given string, or null when none matches. */
    public static NotificationSubscriptionType fromValue(String value) {
        for (NotificationSubscriptionType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }
}
