package unnamed

import com.google.gson.JsonObject

/**
 * Sends the message with fnName, callbackId and the helper's isExecutable result for that message.
 */
class SupportMessageTask(
    private val data: Any,
    private val callbackId: String,
    private val bridge: WebBridge
) : Runnable {
    override fun run() {
        val obj = data as JsonObject
        val str = JsonUtils.getString(obj, "message")
        // A missing message becomes "", so isValid sees a non-null value.
        val str2 =
            if (str == null) "" else str
        val str3 = JsonUtils.getString(obj, "fnName")
        // Nothing is sent when the message fails isValid, so fnName gets no callback.
        if (StringUtils4.isValid(str2)) {
            WebMessageBridge.supportMessage(
                bridge.webView,
                str3,
                str2,
                bridge.bridgeHelper.isExecutable(str2),
                callbackId
            )
        }
    }
}
