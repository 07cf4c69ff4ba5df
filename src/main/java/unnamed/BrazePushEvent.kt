/*
 * Pairs a notification event type with the push payload it concerns.
 */
package unnamed

import com.appboy.models.push.BrazeNotificationPayload

internal data class BrazePushEvent(
    val eventType: NotificationEventType,
    val notificationPayload: BrazeNotificationPayload
)
