/*
 * Reads text and pos from a JSON payload and passes both as strings to
 * WebMessageBridge.showToastMessage.
 */
package unnamed

import com.google.gson.JsonObject

class ShowToastRunnable(val data: Any?, val extra: String) : Runnable {
    override fun run() {
        val json = data as JsonObject
        val text = json.getString("text")
        val pos = json.getString("pos")
        WebMessageBridge.showToastMessage(text, pos)
    }
}
