// Stand-in for Braze's com.braze.push.BrazeFirebaseMessagingService (the served Braze needs newer
// androidx than this build); written from the app's callers.
package com.braze.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Unlike the SDK's service, this one handles no pushes or tokens.
 */
public class BrazeFirebaseMessagingService extends FirebaseMessagingService {
    /** Braze marks the data of its own pushes with "_ab" = "true". */
    public static boolean isBrazePushNotification(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        return "true".equals(data.get("_ab"));
    }
}
