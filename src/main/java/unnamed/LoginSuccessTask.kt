/*
 * Passes type, authToken, refreshToken and url from the message to WebMessageBridge.loginSuccess,
 * in that order.
 */
package unnamed

import com.google.gson.JsonObject

class LoginSuccessTask(
    private val data: Any,
    private val callbackId: String
) : Runnable {
    override fun run() {
        val obj = data as JsonObject
        WebMessageBridge.loginSuccess(
            JsonUtils.getString(obj, "type"),
            JsonUtils.getString(obj, "authToken"),
            JsonUtils.getString(obj, "refreshToken"),
            JsonUtils.getString(obj, "url")
        )
    }
}
