/*
 * Calls the same WebMessageBridge.reloadData as ReloadDataTask, but passes the message's
 * deliveryLayerYn field.
 */
package unnamed

import com.google.gson.JsonObject

class ReloadDeliveryTask(
    private val data: Any,
    private val callbackId: String
) : Runnable {
    override fun run() {
        val deliveryLayerYn =
            JsonUtils.getString(data as JsonObject, "deliveryLayerYn")
        WebMessageBridge.reloadData(deliveryLayerYn)
    }
}
