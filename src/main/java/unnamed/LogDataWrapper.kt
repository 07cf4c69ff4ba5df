/*
 * Adapts a raw JSON log array to the LogTask interface by reading the area codes from the first
 * array element. It renders the array as pretty-printed JSON for debugging.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray

class LogDataWrapper(private val logData: JsonArray) : LogTask() {
    private var advertise: Boolean = false

    override fun run() {

    }

    override fun getTareaCd(): String {
        // Uses tarea_cd_old from the first element only when it is a JSON primitive. The result
        // goes to concatString together with the message.
        return concatString("TareaCd 값이 비워져 있습니다. 해당 로그는 무시됩니다.", logData.get(0).asJsonObject.get("tarea_cd_old").takeIf {
            it.isJsonPrimitive
        }?.asString)
    }

    /**
     * A non-primitive value gives an empty string.
     */
    override fun getTareaDtlCd(): String {
        return logData.get(0).asJsonObject.get("tarea_dtl_cd").takeIf {
            it.isJsonPrimitive
        }?.asString ?: ""
    }

    /**
     * advertise is never assigned in this class, so this returns false.
     */
    override fun isAdvertise(): Boolean {
        return advertise
    }

    override fun toString(): String {
        return GsonBuilder().setPrettyPrinting().create().toJson(logData)
    }
}
