/*
 * Reads name, type and value from the message and logs the name and value as an event only when
 * type is exactly "event".
 */
package unnamed

import com.google.gson.JsonObject

class BrazeLogEventTask(
    private val data: Any,
    private val callbackId: String
) : Runnable {
    override fun run() {
        val object1 = data as JsonObject
        val name = JsonUtils.getString(object1, "name")
        val type = JsonUtils.getString(object1, "type")
        val value = JsonUtils.getString(object1, "value")
        // Any other type, including a missing one, skips logging, because == on a nullable String
        // is null-safe.
        if (type == "event") {
            WebMessageBridge.brazeLogEvent(name, value)
        }
    }
}
