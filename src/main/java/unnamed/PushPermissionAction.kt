/*
 * Braze action that always prompts for push permission on the current activity, ignoring its
 * arguments.
 */
package unnamed

import android.content.Context

object PushPermissionAction : BrazeAction() {

    override fun run(context: Context, data: ActionArgs) {
        requestPushPermissionPrompt(CurrentActivityManager.getInstance().activity)
    }

    override fun isValid(data: ActionArgs): Boolean {
        return true
    }
}
