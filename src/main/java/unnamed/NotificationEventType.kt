package unnamed

/**
 * 알림 이벤트 타입
 */
enum class NotificationEventType {
    /**
     * Raised when a notification arrives.
     */
    NOTIFICATION_RECEIVED,
    /**
     * Raised when a notification is dismissed.
     */
    NOTIFICATION_DELETED,
    /**
     * Raised when the user opens a notification.
     */
    NOTIFICATION_OPENED
}
