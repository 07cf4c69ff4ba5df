/*
 * A Braze action that reads a notification subscription type from its first argument and sets it
 * as the current user's email subscription. isValid checks the argument count and that argument 0
 * is a string.
 */
package unnamed

import android.content.Context
import com.appboy.enums.NotificationSubscriptionType
import unnamed.BrazeLogger.brazeLogTag
import unnamed.BrazeLogger.brazelog

object BrazeSubscriptionAction : BrazeAction() {
    val TAG = brazeLogTag()

    override fun isValid(data: ActionArgs): Boolean {
        return data.isArgCountInBounds(1) && data.isArgString(0)
    }

    override fun run(context: Context, data: ActionArgs) {
        val subscriptionType = NotificationSubscriptionType.fromValue(data.firstArg.toString())
        // When no type matches the text, the action logs the data and leaves the user unchanged.
        if (subscriptionType == null) {
            brazelog { "Could not parse subscription type from data: $data" }
            return
        }
        runOnUser(Braze.getInstance(context)) { it.emailNotificationSubscriptionType = subscriptionType }
    }
}
