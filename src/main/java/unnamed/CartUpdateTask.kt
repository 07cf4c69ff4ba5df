/*
 * Calls onCartUpdate on the bridge's browser event listener, and does nothing when no listener is
 * registered.
 */
package unnamed

class CartUpdateTask(
    private val callbackId: String,
    private val bridge: WebBridge
) : Runnable {
    override fun run() {
        val eventListener = bridge.onBrowserEventListener
        if (eventListener != null) {
            eventListener.onCartUpdate()
        }
    }
}
