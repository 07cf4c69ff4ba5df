/*
 * Passes the message's url field to WebMessageBridge.ssgLiveDetail.
 */
package unnamed

import com.google.gson.JsonObject

class SsgLiveDetailTask(
    private val data: Any,
    private val callbackId: String
) : Runnable {
    override fun run() {
        val url = JsonUtils.getString(data as JsonObject, "url")
        WebMessageBridge.ssgLiveDetail(url)
    }
}
