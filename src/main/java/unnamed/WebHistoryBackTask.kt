/*
 * Calls WebMessageBridge.webHistoryBack on the bridge's WebView and reads no message data.
 */
package unnamed

class WebHistoryBackTask(
    private val callbackId: String,
    private val bridge: WebBridge
) : Runnable {
    override fun run() {
        WebMessageBridge.webHistoryBack(bridge.webView)
    }
}
