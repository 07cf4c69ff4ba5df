package unnamed

import com.google.gson.JsonObject
import com.minolio.base.SsgApplication

class ShareByAppRunnable(val data: Any?, val extra: String, val bridge: WebBridge) : Runnable {
    override fun run() {
        val json = data as JsonObject
        val title = json.getString("title")
        val linkUrl = json.getString("webShortUrl")
        // fall back to the top fragment when the web view has no bridge callback in its tree
        val callback = bridge.webView.findViewTreeBridgeCallback()
            ?: (SsgApplication.sActivityContext?.let { FragmentManagerUtils.getTopFragmentInStack(it) } as? BridgeCallback)
        WebMessageBridge.shareByApp(title, linkUrl, callback)
    }
}
