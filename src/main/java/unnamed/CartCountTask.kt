/*
 * Forwards the message's count field to WebMessageBridge.cartCount without converting it.
 */
package unnamed

import com.google.gson.JsonObject

class CartCountTask(
    private val data: Any,
    private val callbackId: String
) : Runnable {
    override fun run() {
        val count = JsonUtils.getString(data as JsonObject, "count")
        WebMessageBridge.cartCount(count)
    }
}
