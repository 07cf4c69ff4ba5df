/*
 * Reads five shared-cart fields from the message by key and passes them after the bridge's WebView
 * to WebMessageBridge.changeSharedCart. The fields go in this order: modeYn, deliveryLayerYn,
 * cartNm, cartShareId, returnUrl.
 */
package unnamed

import com.google.gson.JsonObject

class ChangeSharedCartTask(
    private val data: Any,
    private val callbackId: String,
    private val bridge: WebBridge
) : Runnable {
    override fun run() {
        val object1 = data as JsonObject
        WebMessageBridge.changeSharedCart(
            bridge.webView,
            JsonUtils.getString(object1, "modeYn"),
            JsonUtils.getString(object1, "deliveryLayerYn"),
            JsonUtils.getString(object1, "cartNm"),
            JsonUtils.getString(object1, "cartShareId"),
            JsonUtils.getString(object1, "returnUrl")
        )
    }
}
