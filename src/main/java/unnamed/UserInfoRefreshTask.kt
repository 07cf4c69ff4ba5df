/*
 * Calls WebMessageBridge.userInfoRefresh and reads no message data.
 */
package unnamed

class UserInfoRefreshTask(
    private val callbackId: String
) : Runnable {
    override fun run() {
        WebMessageBridge.userInfoRefresh()
    }
}
