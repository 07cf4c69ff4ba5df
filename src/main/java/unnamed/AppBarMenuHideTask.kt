/*
 * Calls OnAppBarMenuBarHide on the bridge's web view state listener with both flags false, and
 * does nothing when no listener is set.
 */
package unnamed

class AppBarMenuHideTask(
    private val callbackId: String,
    private val bridge: WebBridge
) : Runnable {
    override fun run() {
        val listener = bridge.onBrowserWebViewStateListener
        if (listener != null) {
            listener.OnAppBarMenuBarHide(false, false)
        }
    }
}
