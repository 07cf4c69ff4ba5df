/*
 * Hands the pushYn flag and fnName from the message to WebMessageBridge.appPush, together with the
 * bridge's WebView and this task's callback id.
 */
package unnamed

import com.google.gson.JsonObject

class AppPushTask(
    private val data: Any,
    private val callbackId: String,
    private val bridge: WebBridge
) : Runnable {
    override fun run() {
        val obj = data as JsonObject
        WebMessageBridge.appPush(
            bridge.webView,
            JsonUtils.getString(obj, "pushYn"),
            JsonUtils.getString(obj, "fnName"),
            callbackId
        )
    }
}
