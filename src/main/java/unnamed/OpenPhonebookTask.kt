/*
 * Passes the message's idx field to WebMessageBridge.openPhonebook without converting it.
 */
package unnamed

import com.google.gson.JsonObject

class OpenPhonebookTask(
    private val data: Any,
    private val callbackId: String
) : Runnable {
    override fun run() {
        val idx = JsonUtils.getString(data as JsonObject, "idx")
        WebMessageBridge.openPhonebook(idx)
    }
}
