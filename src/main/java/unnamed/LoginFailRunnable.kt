/*
 * Checks that data is a JsonObject, then calls WebMessageBridge.loginFail with no arguments; a
 * wrong type throws first.
 */
package unnamed

import com.google.gson.JsonObject

class LoginFailRunnable(val data: Any?, val extra: String) : Runnable {
    override fun run() {
        data as JsonObject
        WebMessageBridge.loginFail()
    }
}
