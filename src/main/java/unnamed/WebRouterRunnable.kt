/*
 * Reads url and fnName from a JSON payload and calls WebMessageBridge.webRouter with the web view,
 * then fnName before url, then extra.
 */
package unnamed

import com.google.gson.JsonObject

class WebRouterRunnable(val data: Any?, val extra: String, val bridge: WebBridge) : Runnable {
    override fun run() {
        val json = data as JsonObject
        val url = json.getString("url")
        val fnName = json.getString("fnName")
        WebMessageBridge.webRouter(bridge.webView, fnName, url, extra)
    }
}
