// Stand-in for Braze's com.appboy.models.push.BrazeNotificationPayload (the SDK's old package, in no
// served artifact); written from the app's callers, which only name the type.
package com.appboy.models.push;

public class BrazeNotificationPayload {
}
