/*
 * Reads reloadYn, closeYn and siteNo from a JSON payload and passes them, in that order, to
 * WebMessageBridge.goAppMain when run.
 */
package unnamed

import com.google.gson.JsonObject

class GoAppMainWithParamsRunnable(val data: Any?, val extra: String) : Runnable {
    override fun run() {
        // data must be a non-null JsonObject, or this cast throws before goAppMain is reached.
        val json = data as JsonObject
        val reloadYn = json.getString("reloadYn")
        val closeYn = json.getString("closeYn")
        val param = json.getString("siteNo")
        WebMessageBridge.goAppMain(reloadYn, closeYn, param)
    }
}
