/*
 * Calls WebMessageBridge.clipReload on the bridge's WebView and reads no message data.
 */
package unnamed

class ClipReloadTask(
    private val callbackId: String,
    private val bridge: WebBridge
) : Runnable {
    override fun run() {
        WebMessageBridge.clipReload(bridge.webView)
    }
}
