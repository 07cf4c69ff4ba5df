// Stand-in for Adobe Experience Platform Mobile SDK, ACP v1 (com.adobe.marketing.mobile), which the
// registry does not serve here; written from the app's callers. Nothing is sent anywhere.
package com.adobe.marketing.mobile;

/** The Analytics extension: registering it only marks it as registered. */
public class Analytics {
    private Analytics() {
    }

    public static void registerExtension() throws InvalidInitException {
        // This only records the name; the SDK registers a working Analytics extension.
        MobileCore.registerExtensionName("Analytics");
    }
}
