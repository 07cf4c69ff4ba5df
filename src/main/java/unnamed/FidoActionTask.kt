/*
 * Reads fnName and type from the message and calls FidoAuthManager.fidoAction with them, the
 * bridge's WebView and the callback id.
 */
package unnamed

import com.google.gson.JsonObject

class FidoActionTask(
    private val data: Any,
    private val callbackId: String,
    private val bridge: WebBridge
) : Runnable {
    override fun run() {
        val obj = data as JsonObject
        val fnName = JsonUtils.getString(obj, "fnName")
        val type = JsonUtils.getString(obj, "type")
        // The order matters here: type is passed before fnName, which is the reverse of the order
        // in which they are read.
        FidoAuthManager.fidoAction(
            bridge.webView,
            type,
            fnName,
            callbackId
        )
    }
}
