// Stand-in for Braze's com.appboy.enums.Channel (the SDK's old package, in no served artifact);
// written from the app's callers, which only name the type: the channel a campaign action came from.
package com.appboy.enums;

public enum Channel {
    PUSH,
    INAPP_MESSAGE,
    NEWS_FEED,
    CONTENT_CARD,
    UNKNOWN
}
