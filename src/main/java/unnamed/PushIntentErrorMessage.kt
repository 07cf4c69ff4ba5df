/*
 * Builds the log text for a failed push notification log, including the intent.
 */
package unnamed

import android.content.Intent

internal class PushIntentErrorMessage(private val intent: Intent?) : () -> String {
    override fun invoke() = "Error logging push notification with intent: $intent"
}
