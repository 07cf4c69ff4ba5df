/*
 * Passes clipYn, itemId and clipType from the message to WebMessageBridge.statusClip, in that
 * order.
 */
package unnamed

import com.google.gson.JsonObject

class StatusClipTask(
    private val data: Any,
    private val callbackId: String
) : Runnable {
    override fun run() {
        val obj = data as JsonObject
        WebMessageBridge.statusClip(
            JsonUtils.getString(obj, "clipYn"),
            JsonUtils.getString(obj, "itemId"),
            JsonUtils.getString(obj, "clipType")
        )
    }
}
