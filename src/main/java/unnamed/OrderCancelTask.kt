/*
 * Passes orderNo and orderCancelPrice from the message to WebMessageBridge.orderCancel, in that
 * order.
 */
package unnamed

import com.google.gson.JsonObject

class OrderCancelTask(
    private val data: Any,
    private val callbackId: String
) : Runnable {
    override fun run() {
        val obj = data as JsonObject
        WebMessageBridge.orderCancel(
            JsonUtils.getString(obj, "orderNo"),
            JsonUtils.getString(obj, "orderCancelPrice")
        )
    }
}
