/*
 * Calls onQnaRegOk on the bridge's browser event listener, and does nothing when no listener is
 * set.
 */
package unnamed

class QnaRegOkTask(
    private val callbackId: String,
    private val bridge: WebBridge
) : Runnable {
    override fun run() {
        val eventListener = bridge.onBrowserEventListener
        if (eventListener != null) {
            eventListener.onQnaRegOk()
        }
    }
}
