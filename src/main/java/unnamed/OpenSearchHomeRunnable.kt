/*
 * Calls onOpenSearchHome on the bridge's browser event listener; does nothing when the listener is
 * null.
 */
package unnamed

class OpenSearchHomeRunnable(val param: String, val bridge: WebBridge) : Runnable {
    override fun run() {
        bridge.onBrowserEventListener?.onOpenSearchHome()
    }
}
