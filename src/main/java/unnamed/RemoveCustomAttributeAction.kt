/*
 * Braze action that, given two string arguments, removes the second from the custom attribute
 * array named by the first on the current SDK user.
 */
package unnamed

import android.content.Context

internal object RemoveCustomAttributeAction: BrazeAction() {

    override fun isValid(data: ActionArgs): Boolean {
        return data.isArgCountInBounds(2)
                && data.isArgString(0)
                && data.isArgString(1)
    }

    override fun run(context: Context, data: ActionArgs) {
        runOnUser(SdkInstanceProvider.getInstance(context)) { user ->
            user.removeFromCustomAttributeArray(data.firstArg.toString(), data.secondArg.toString())
        }
    }
}
