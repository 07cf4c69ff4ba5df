/*
 * Calls WebMessageBridge.ssgLiveFinish and reads no message data.
 */
package unnamed

class SsgLiveFinishTask(
    private val callbackId: String
) : Runnable {
    override fun run() {
        WebMessageBridge.ssgLiveFinish()
    }
}
