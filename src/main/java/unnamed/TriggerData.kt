/*
 * Bundles a trigger event, a trigger action, an in-app message and an optional user id. toString
 * prints the message as pretty JSON.
 */
package unnamed

import app.core.s2
import app.core.x2
import org.json.JSONObject

internal data class TriggerData(val triggerEvent: s2, val triggerAction: x2, val inAppMessage: InAppMessageModel, val userId: String?) {

    override fun toString(): String {
        // The cast throws if forJsonPut returns anything other than a JSONObject.
        return JsonUtils.getPrettyPrintedString(inAppMessage.forJsonPut() as JSONObject)
    }
}
