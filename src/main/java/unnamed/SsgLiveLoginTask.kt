/*
 * Calls WebMessageBridge.ssgLiveLogin and reads no message data.
 */
package unnamed

class SsgLiveLoginTask(
    private val callbackId: String
) : Runnable {
    override fun run() {
        WebMessageBridge.ssgLiveLogin()
    }
}
