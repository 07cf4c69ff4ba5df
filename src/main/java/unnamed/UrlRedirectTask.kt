/*
 * Reads target, url and redirectType from the message and passes them, after the bridge's WebView,
 * to WebMessageBridge.urlRedirect.
 */
package unnamed

import com.google.gson.JsonObject

class UrlRedirectTask(
    private val data: Any,
    private val callbackId: String,
    private val bridge: WebBridge
) : Runnable {
    override fun run() {
        // This local data shadows the property, so the following reads use the cast JsonObject.
        val data = data as JsonObject
        val target = JsonUtils.getString(data, "target")
        val path = JsonUtils.getString(data, "url")
        val type = JsonUtils.getString(data, "redirectType")
        WebMessageBridge.urlRedirect(bridge.webView, target, path, type)
    }
}
