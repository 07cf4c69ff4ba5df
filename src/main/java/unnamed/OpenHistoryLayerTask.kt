/*
 * Calls WebMessageBridge.openHistoryLayer and reads no message data.
 */
package unnamed

class OpenHistoryLayerTask(
    private val callbackId: String
) : Runnable {
    override fun run() {
        WebMessageBridge.openHistoryLayer()
    }
}
