/*
 * Reads itemId and itemImgUrl from the web message JSON and passes both, in that order, to
 * WebMessageBridge.addHistoryItem.
 */
package unnamed

import com.google.gson.JsonObject

class AddHistoryItemTask(
    private val data: Any,
    private val callbackId: String
) : Runnable {
    override fun run() {
        val object1 = data as JsonObject
        WebMessageBridge.addHistoryItem(
            JsonUtils.getString(object1, "itemId"),
            JsonUtils.getString(object1, "itemImgUrl")
        )
    }
}
