/*
 * Sets a custom attribute on the user passed in by runOnUser. The attribute is named by the first
 * argument's string form and valued by the second.
 */
package unnamed

import android.content.Context

internal object BrazeCustomAttributeAction : BrazeAction() {
    val TAG = BrazeLogger.brazeLogTag(BrazeCustomAttributeAction)

    override fun isValid(data: ActionArgs): Boolean {
        return data.isArgCountInBounds(2) && data.isArgString(0) && data.secondArg != null
    }

    override fun run(context: Context, data: ActionArgs) {
        // Rechecks for null, so run does nothing even if isValid was skipped.
        val value = data.secondArg ?: return
        runOnUser(BrazeClient.getInstance(context)) { braze: BrazeUser ->
            braze.setCustomAttribute(data.firstArg.toString(), value)
        }
    }
}
