/*
 * Sends the message text to WebMessageBridge.supportMessage with the bridge's WebView, fnName and
 * callback id. It also passes whether bridgeHelper finds the text executable.
 */
package unnamed

import com.google.gson.JsonObject

class SupportMessageTask(
    private val data: Any,
    private val callbackId: String,
    private val bridge: WebBridge
) : Runnable {
    override fun run() {
        val json = data as JsonObject
        val rawMessage = JsonUtils.getString(json, "message")
        val message =
            if (rawMessage == null) "" else rawMessage
        val fnName = JsonUtils.getString(json, "fnName")
        // When isValid rejects the text, nothing is sent.
        if (StringUtils4.isValid(message)) {
            WebMessageBridge.supportMessage(
                bridge.webView,
                fnName,
                message,
                bridge.bridgeHelper.isExecutable(message),
                callbackId
            )
        }
    }
}
