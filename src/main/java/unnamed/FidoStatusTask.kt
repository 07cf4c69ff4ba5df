/*
 * Calls FidoAuthManager.fidoStatus with the bridge's WebView, the message's fnName field and this
 * task's callback id.
 */
package unnamed

import com.google.gson.JsonObject

class FidoStatusTask(
    private val data: Any,
    private val callbackId: String,
    private val bridge: WebBridge
) : Runnable {
    override fun run() {
        FidoAuthManager.fidoStatus(
            bridge.webView,
            JsonUtils.getString(data as JsonObject, "fnName"),
            callbackId
        )
    }
}
