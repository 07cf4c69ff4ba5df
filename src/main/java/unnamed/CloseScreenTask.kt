/*
 * Calls WebMessageBridge.closeScreen and reads no message data.
 */
package unnamed

class CloseScreenTask(
    private val callbackId: String
) : Runnable {
    override fun run() {
        WebMessageBridge.closeScreen()
    }
}
