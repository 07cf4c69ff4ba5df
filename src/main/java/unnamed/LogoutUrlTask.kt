/*
 * Makes the same logout call as LogoutTask, but passes the message's url field instead of null.
 */
package unnamed

import com.google.gson.JsonObject

class LogoutUrlTask(
    private val data: Any,
    private val callbackId: String
) : Runnable {
    override fun run() {
        WebMessageBridge.logout(
            JsonUtils.getString(
                data as JsonObject,
                "url"
            )
        )
    }
}
