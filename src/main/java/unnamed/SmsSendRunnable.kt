/*
 * Passes the payload's text and link fields, in that order, to WebMessageBridge.smsSend when run.
 */
package unnamed

import com.google.gson.JsonObject

class SmsSendRunnable(val data: Any?, val extra: String) : Runnable {
    override fun run() {
        val json = data as JsonObject
        val param1 = json.getString("text")
        val param2 = json.getString("link")
        WebMessageBridge.smsSend(param1, param2)
    }
}
