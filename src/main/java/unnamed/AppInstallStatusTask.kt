/*
 * Passes the bridge's WebView, the mobilAppSvcNo and fnName fields of the message, and this task's
 * callback id to WebMessageBridge.appInstallStatus.
 */
package unnamed

import com.google.gson.JsonObject

class AppInstallStatusTask(
    private val data: Any,
    private val callbackId: String,
    private val bridge: WebBridge
) : Runnable {
    override fun run() {
        val obj = data as JsonObject
        WebMessageBridge.appInstallStatus(
            bridge.webView,
            JsonUtils.getString(obj, "mobilAppSvcNo"),
            JsonUtils.getString(obj, "fnName"),
            callbackId
        )
    }
}
