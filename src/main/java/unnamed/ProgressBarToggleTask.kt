/*
 * Shows or hides the progress bar through the bridge's browser event listener, depending on the
 * message's showYn field. Nothing happens when the listener is null.
 */
package unnamed

import com.google.gson.JsonObject

class ProgressBarToggleTask(
    private val data: Any,
    private val callbackId: String,
    private val bridge: WebBridge
) : Runnable {
    override fun run() {
        // Only the exact string "Y" shows the bar; "N", lowercase "y", null and a missing field
        // all hide it.
        if ("Y" == JsonUtils.getString(data as JsonObject, "showYn")) {
            val eventListener = bridge.onBrowserEventListener
            if (eventListener != null) {
                eventListener.onShowProgressBar()
            }
        } else {
            val eventListener2 = bridge.onBrowserEventListener
            if (eventListener2 != null) {
                eventListener2.onHideProgressBar()
            }
        }
    }
}
