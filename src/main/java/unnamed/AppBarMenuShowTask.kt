/*
 * Calls the same OnAppBarMenuBarHide listener method as the hide task, but with both flags true,
 * and is skipped when no listener is set.
 */
package unnamed

class AppBarMenuShowTask(
    private val callbackId: String,
    private val bridge: WebBridge
) : Runnable {
    override fun run() {
        val listener = bridge.onBrowserWebViewStateListener
        if (listener != null) {
            listener.OnAppBarMenuBarHide(true, true)
        }
    }
}
