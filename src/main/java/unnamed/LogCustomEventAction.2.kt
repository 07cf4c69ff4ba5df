/*
 * Checks and runs an action that logs a custom event. The action takes one or two arguments: the
 * first is a string event name, and the optional second is a JSON object passed along as event
 * properties.
 */
package unnamed

import android.content.Context
import org.json.JSONException

object LogCustomEventAction : BrazeAction() {
    override fun isValid(data: ActionData): Boolean {
        return (data.isArgCountInBounds(rangedArgCount = 1..2)
                && data.isArgString(0) && data.isArgOptionalJsonObject(1))
    }

    @Throws(JSONException::class)
    override fun run(context: Context, data: ActionData) {
        SdkInstanceProvider.getInstance(context).logCustomEvent(
            data.getFirstArg().toString(),
            data.coerceArgToPropertiesOrNull(1)
        )
    }
}
