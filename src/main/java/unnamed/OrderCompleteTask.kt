/*
 * Passes the message's orderNo field to WebMessageBridge.orderComplete.
 */
package unnamed

import com.google.gson.JsonObject

class OrderCompleteTask(
    private val data: Any,
    private val callbackId: String
) : Runnable {
    override fun run() {
        val str = JsonUtils.getString(data as JsonObject, "orderNo")
        WebMessageBridge.orderComplete(str)
    }
}
