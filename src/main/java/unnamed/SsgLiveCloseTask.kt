/*
 * Calls WebMessageBridge.ssgLiveCloseAndLogin and reads no message data.
 */
package unnamed

class SsgLiveCloseTask(
    private val callbackId: String
) : Runnable {
    override fun run() {
        WebMessageBridge.ssgLiveCloseAndLogin()
    }
}
