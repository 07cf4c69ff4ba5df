/*
 * Calls WebMessageBridge.logout with a null URL, where LogoutUrlTask passes one from the message.
 */
package unnamed

class LogoutTask(
    private val callbackId: String
) : Runnable {
    override fun run() {
        WebMessageBridge.logout(null)
    }
}
