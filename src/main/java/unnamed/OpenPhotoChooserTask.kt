/*
 * Reads idx from the message and passes it to onOpenPhotoChooser on the bridge's browser event
 * listener.
 */
package unnamed

import com.google.gson.JsonObject

class OpenPhotoChooserTask(
    private val data: Any,
    private val callbackId: String,
    private val bridge: WebBridge
) : Runnable {
    override fun run() {
        // idx is read before the listener check, so a failed cast throws even when no listener is
        // set.
        val idx = JsonUtils.getString(data as JsonObject, "idx")
        val eventListener = bridge.onBrowserEventListener
        if (eventListener != null) {
            eventListener.onOpenPhotoChooser(idx)
        }
    }
}
