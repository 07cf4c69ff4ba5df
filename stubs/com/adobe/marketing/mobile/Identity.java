// Stand-in for Adobe Experience Platform Mobile SDK, ACP v1 (com.adobe.marketing.mobile), which the
// registry does not serve here; written from the app's callers. Nothing is sent anywhere.
package com.adobe.marketing.mobile;

/**
 * The Identity extension. The stand-in has no visitor id (no Experience Cloud id is ever fetched),
 * so appendVisitorInfoForURL hands the URL back as it is.
 */
public class Identity {
    private Identity() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtensionName("Identity");
    }

    /** Calls back with the URL plus the visitor info; with no visitor id, the URL unchanged. */
    public static void appendVisitorInfoForURL(String baseURL, AdobeCallback<String> callback) {
        if (callback != null) {
            // The callback runs at once here; the SDK answers later, on its own thread.
            callback.call(baseURL);
        }
    }
}
