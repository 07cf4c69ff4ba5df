/*
 * Passes mbrId and mbrTypeCd from the message to WebMessageBridge.memberJoinComplete, in that
 * order.
 */
package unnamed

import com.google.gson.JsonObject

class MemberJoinCompleteTask(
    private val data: Any,
    private val callbackId: String
) : Runnable {
    override fun run() {
        val obj = data as JsonObject
        WebMessageBridge.memberJoinComplete(
            JsonUtils.getString(obj, "mbrId"),
            JsonUtils.getString(obj, "mbrTypeCd")
        )
    }
}
