/*
 * Works like StatusClipTask without clipType, passing clipYn and itemId to
 * WebMessageBridge.statusPrd.
 */
package unnamed

import com.google.gson.JsonObject

class StatusPrdTask(
    private val data: Any,
    private val callbackId: String
) : Runnable {
    override fun run() {
        val obj = data as JsonObject
        WebMessageBridge.statusPrd(
            JsonUtils.getString(obj, "clipYn"),
            JsonUtils.getString(obj, "itemId")
        )
    }
}
