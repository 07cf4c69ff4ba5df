/*
 * A Braze action that adds the current user to the subscription group given as its first argument,
 * which must be a string.
 */
package unnamed

import android.content.Context

object SubscribeToGroupAction : BrazeAction() {
    override fun isValid(data: ActionArgs): Boolean {
        return data.isArgCountInBounds(1)
                && data.isArgString(0)
    }

    override fun run(context: Context, data: ActionArgs) {
        val groupId = data.getFirstArg().toString()
        BrazeAction.runOnUser(SdkInstanceProvider.getInstance(context)) {
            it.addToSubscriptionGroup(groupId)
        }
    }
}
