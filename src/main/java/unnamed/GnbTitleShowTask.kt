/*
 * Does the same as the hide task but sends code 2 to onVisibleGnbTitleView, and is skipped when no
 * listener is set.
 */
package unnamed

class GnbTitleShowTask(
    private val callbackId: String,
    private val bridge: WebBridge
) : Runnable {
    override fun run() {
        val webViewStateListener = bridge.onBrowserWebViewStateListener
        if (webViewStateListener != null) {
            webViewStateListener.onVisibleGnbTitleView(2)
        }
    }
}
