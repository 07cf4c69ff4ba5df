/*
 * Reads target, fnName and cData from a JSON payload and forwards them, with the bridge's web view
 * and the extra string, to WebMessageBridge.jsCallback.
 */
package unnamed

import com.google.gson.JsonObject

class JsCallbackRunnable(val data: Any?, val extra: String, val bridge: WebBridge) : Runnable {
    override fun run() {
        val json = data as JsonObject
        val target = json.getString("target")
        val fnName = json.getString("fnName")
        val cData = json.getString("cData")
        WebMessageBridge.jsCallback(bridge.webView, target, fnName, cData, extra)
    }
}
