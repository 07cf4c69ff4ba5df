/*
 * Picks a code from the message's showYn field and sends it to onVisibleGnbTitleView on the
 * bridge's state listener.
 */
package unnamed

import com.google.gson.JsonObject

class GnbTitleToggleTask(
    private val data: Any,
    private val callbackId: String,
    private val bridge: WebBridge
) : Runnable {
    override fun run() {
        // Only the exact string "Y" selects code 4; "N", lowercase "y", null and a missing field
        // all fall through to code 5.
        if ("Y" == JsonUtils.getString(
                data as JsonObject,
                "showYn"
            )
        ) {
            // The listener is read again in each branch, and nothing is sent when it is null.
            val webViewStateListener = bridge.onBrowserWebViewStateListener
            if (webViewStateListener != null) {
                webViewStateListener.onVisibleGnbTitleView(4)
            }
        } else {
            val webViewStateListener2 = bridge.onBrowserWebViewStateListener
            if (webViewStateListener2 != null) {
                webViewStateListener2.onVisibleGnbTitleView(5)
            }
        }
    }
}
