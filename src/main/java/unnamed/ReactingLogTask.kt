/*
 * Sends reacting log entries and, when an event name is given, also records a Braze custom event.
 * run sends the array given at construction. sendLog stops unless the build server mode is 0, 2 or
 * 3 and the remote log config is active with a non-empty array. The getters read area codes and
 * the advertise flag from the first log entry, and fall back to empty strings or false.
 */
package unnamed

import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.analytics.ReqNewReactingLog
import com.minolio.base.infrastructure.policy.config.SsgAppsRemoteConfig
import org.json.JSONObject

/**
 * 리액팅 로그 전송 작업
 */
class ReactingLogTask(
    val logData: JsonArray,
    val eventNm: String? = null
) : LogTask() {

    fun sendLog(logJson: JsonArray) {
        val mode = BuildConfig.SEVER_MODE
        if (mode != 0 && mode != 2 && mode != 3) {
            return
        }

        val conf = SsgAppsRemoteConfig.getLogConfig()
        // An empty array is never sent, even when reacting logs are active.
        if (!conf.reactActive || logJson.size() <= 0) {
            return
        }

        val params = RequestParams.create()
        params.put("data", logJson)

        val request = ReqNewReactingLog()
        request.autoRetry = false

        request.send(
            BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().siteNo),
            params,
            false,
            null,
            null
        )

        // Braze properties are built from the first entry of logData. Every key of
        // tarea_dtl_info.mkt_info is copied to the top level, and mkt_info is removed from
        // tarea_dtl_info.
        eventNm?.let {
            val jsonObject = JSONObject(logData[0].toString())
            val mktInfo = jsonObject.optJSONObject("tarea_dtl_info")
            (mktInfo?.remove("mkt_info") as? JSONObject)?.let { source ->
                source.keys().forEach {
                    jsonObject.put(it, source.get(it))
                }
            }

            val sActivityContext = SsgApplication.sActivityContext
            Braze.getInstance(sActivityContext)
                .logCustomEvent(it, BrazeProperties(jsonObject))
        }
    }

    override fun getTareaCd(): String {
        // Prefers tarea_cd_old and falls back to tarea_cd when the old code is missing,
        // non-primitive or empty. Any exception, for example from an empty array, gives an empty
        // string.
        return try {
            (logData[0].asJsonObject["tarea_cd_old"]?.takeIf { it.isJsonPrimitive }?.asString ?: "")
                .run {
                    if (isEmpty()) {
                        logData[0].asJsonObject["tarea_cd"].takeIf { it.isJsonPrimitive }?.asString ?: ""
                    } else {
                        this
                    }
                }
        } catch (e: Exception) {
            ""
        }
    }

    override fun getTareaDtlCd(): String {
        return logData[0].asJsonObject["tarea_dtl_cd"].takeIf { it.isJsonPrimitive }?.asString ?: ""
    }

    override fun isAdvertise(): Boolean {

        return try {
            // Reads tarea_dtl_info.advert_yn. A missing info object throws inside the try and
            // counts as not advertising.
            logData[0].asJsonObject["tarea_dtl_info"].asJsonObject["advert_yn"]
                .takeIf { it.isJsonPrimitive }?.asString.isTrueY()
        } catch (e: Exception) {
            false
        }
    }

    override fun run() {
        sendLog(logData)
    }

    override fun toString(): String {
        return GsonBuilder().setPrettyPrinting().create().toJson(logData)
    }
}
