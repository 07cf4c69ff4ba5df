/*
 * Passes the message's openYn field, unconverted, to WebMessageBridge.ssgLiveStore.
 */
package unnamed

import com.google.gson.JsonObject

class SsgLiveStoreTask(
    private val data: Any,
    private val callbackId: String
) : Runnable {
    override fun run() {
        val isOpen = JsonUtils.getString(data as JsonObject, "openYn")
        WebMessageBridge.ssgLiveStore(isOpen)
    }
}
