/*
 * Passes the message's reloadYn field, unconverted, to WebMessageBridge.ssgbabyMyBaby.
 */
package unnamed

import com.google.gson.JsonObject

class SsgBabyMyBabyTask(
    private val data: Any,
    private val callbackId: String
) : Runnable {
    override fun run() {
        val reload = JsonUtils.getString(data as JsonObject, "reloadYn")
        WebMessageBridge.ssgbabyMyBaby(reload)
    }
}
