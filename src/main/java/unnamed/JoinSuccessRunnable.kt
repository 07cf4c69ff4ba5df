/*
 * Takes the url field from a JSON payload and passes it to WebMessageBridge.joinSuccess when run.
 */
package unnamed

import com.google.gson.JsonObject

class JoinSuccessRunnable(val data: Any?, val extra: String) : Runnable {
    override fun run() {
        val json = data as JsonObject
        val param = json.getString("url")
        WebMessageBridge.joinSuccess(param)
    }
}
