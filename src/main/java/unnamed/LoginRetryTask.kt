/*
 * Calls WebMessageBridge.loginRetry without reading any message fields.
 */
package unnamed

import com.google.gson.JsonObject

class LoginRetryTask(
    private val data: Any,
    private val callbackId: String
) : Runnable {
    override fun run() {
        // The cast still throws ClassCastException when data is not a JsonObject, and loginRetry
        // is then never reached.
        data as JsonObject
        WebMessageBridge.loginRetry()
    }
}
