// Stand-in for Adobe Experience Platform Mobile SDK, ACP v1 (com.adobe.marketing.mobile), which the
// registry does not serve here; written from the app's callers. Nothing is sent anywhere.
package com.adobe.marketing.mobile;

public enum LoggingMode {
    ERROR,
    WARNING,
    DEBUG,
    VERBOSE
}
