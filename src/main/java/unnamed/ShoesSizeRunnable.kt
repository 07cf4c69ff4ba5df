/*
 * Reads reloadYn and sizes from a JSON payload and hands them to WebMessageBridge.shoesSize with
 * the bridge's web view and its browser event listener, which may be null.
 */
package unnamed

import com.google.gson.JsonObject

class ShoesSizeRunnable(val data: Any?, val extra: String, val bridge: WebBridge) : Runnable {
    override fun run() {
        val json = data as JsonObject
        val reloadYn = json.getString("reloadYn")
        val sizes = json.getString("sizes")
        WebMessageBridge.shoesSize(bridge.webView, reloadYn, sizes, bridge.onBrowserEventListener)
    }
}
