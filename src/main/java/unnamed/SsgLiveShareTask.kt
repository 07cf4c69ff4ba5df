/*
 * Passes the bridge's WebView and its state listener, which may be null, to
 * WebMessageBridge.ssgLiveShare.
 */
package unnamed

class SsgLiveShareTask(
    private val callbackId: String,
    private val bridge: WebBridge
) : Runnable {
    override fun run() {
        WebMessageBridge.ssgLiveShare(bridge.webView, bridge.onBrowserWebViewStateListener)
    }
}
