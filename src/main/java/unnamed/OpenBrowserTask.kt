/*
 * Passes the message's url field to WebMessageBridge.openBrowser.
 */
package unnamed

import com.google.gson.JsonObject

class OpenBrowserTask(
    private val data: Any,
    private val callbackId: String
) : Runnable {
    override fun run() {
        val url = JsonUtils.getString(data as JsonObject, "url")
        WebMessageBridge.openBrowser(url)
    }
}
