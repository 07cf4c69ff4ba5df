/*
 * Copies the message's text field to the clipboard through WebMessageBridge.clipBoard.
 */
package unnamed

import com.google.gson.JsonObject

class ClipBoardCopyTask(
    private val data: Any,
    private val callbackId: String
) : Runnable {
    override fun run() {
        val text = JsonUtils.getString(data as JsonObject, "text")
        WebMessageBridge.clipBoard(text)
    }
}
