/*
 * Builds a JavaScript call from the stored push count and runs it in the bridge's WebView through
 * JSCaller.
 */
package unnamed

import com.minolio.base.presentation.web.js.JSCaller

class PushAlarmCountTask(
    private val callbackId: String,
    private val bridge: WebBridge
) : Runnable {
    override fun run() {
        // For a stored count of 3, the script is pushAlarmCountWeb(3).
        JSCaller.callJS(
            bridge.webView,
            "pushAlarmCountWeb(" + AppPreferences2.getPushGnbCount() + ")"
        )
    }
}
