/*
 * Supplies, as a lambda, the log text when a push open is given a null intent.
 */
package unnamed

internal val nullIntentPushMessage = { "Cannot logPushNotificationOpened with null intent. Not logging push click." }
