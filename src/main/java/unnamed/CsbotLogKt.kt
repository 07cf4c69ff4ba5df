/*
 * Writes chat bot diagnostics to the app's debug log under the CSBOT tag. csbotJsonLog formats
 * user and admin messages with their data field pretty-printed and hands the text to csbotLog,
 * which splits long text into chunks; both skip all work when AppLogger.sLogOn is off.
 */
package unnamed

import com.sendbird.android.AdminMessage
import com.sendbird.android.BaseMessage
import com.sendbird.android.UserMessage
import org.json.JSONException
import org.json.JSONObject

fun csbotFunctionLog(s: String) {
    AppLogger.d("CSBOT", "[csbot method][thread:${Thread.currentThread().name}] $s")
}

fun csbotJsonLog(msg: BaseMessage) {
    if (!AppLogger.sLogOn) return

    // Any other message type yields an empty string, which is then not logged.
    val msgLog: String = when (msg) {
        is UserMessage -> "[CSBOT LOG][data]:\nsender userId=${msg.sender?.userId}" + "\n" + "customType=${msg.customType}" + "\n" + "message=${msg.message}" + "\n" + prettyData(msg.data)

        is AdminMessage -> "[CSBOT LOG][data]:\n" + "customType=${msg.customType}" + "\n" + "message=${msg.message}" + "\n" + prettyData(msg.data)

        else -> ""
    }

    if (msgLog.isNotEmpty()) csbotLog(msgLog)
}

private fun prettyData(data: String?): String =
    try {
        // Indents parsed JSON by two spaces; text that fails to parse as a JSON object is returned
        // as it was.
        JSONObject(data).toString(2)
    } catch (e: JSONException) {
        data ?: ""
    }

fun csbotLog(s: String) {
    if (!AppLogger.sLogOn) return
    var index = 0
    val maxLogSize = 2000

    // Only long messages are split into chunks
    if (s.length <= maxLogSize) {
        AppLogger.d("CSBOT", s)
        return
    }

    // With 4500 characters the range is 0..2, giving chunks 0-2000, 2000-4000 and 4000-4500, the
    // last end being clamped to the length.
    for (i in 0..s.length / maxLogSize) {
        val start = index * maxLogSize
        var end = (index + 1) * maxLogSize
        end = if (end > s.length) s.length else end
        AppLogger.d("CSBOT", s.substring(start, end))
        index++
    }
}
