/*
 * Unpacks action, key, value, expireDate and fnName from a JSON payload and passes them, with the
 * bridge's web view and extra string, to WebMessageBridge.sessionAppStorage.
 */
package unnamed

import com.google.gson.JsonObject

class SessionAppStorageRunnable(val data: Any?, val extra: String, val bridge: WebBridge) : Runnable {
    override fun run() {
        // Reads the same fields as LocalAppStorageRunnable; only the bridge method differs.
        val json = data as JsonObject
        val action = json.getString("action")
        val key = json.getString("key")
        val value = json.getString("value")
        val expireDate = json.getString("expireDate")
        val fnName = json.getString("fnName")
        WebMessageBridge.sessionAppStorage(bridge.webView, action, key, value, expireDate, fnName, extra)
    }
}
