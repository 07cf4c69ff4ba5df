/*
 * Builds an Android Notification from a Braze push payload; either may be null.
 */
package unnamed

import android.app.Notification
import com.appboy.models.push.BrazeNotificationPayload

interface NotificationFactory {
    fun createNotification(payload: BrazeNotificationPayload?): Notification?
}
