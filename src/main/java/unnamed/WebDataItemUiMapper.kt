/*
 * Converts an exported web storage entry into list item UI data and pretty-prints the value when
 * it parses as a JSON object.
 */
package unnamed

import android.text.SpannableString
import com.google.gson.GsonBuilder
import java.util.HashMap

fun WebStorageManager.ExportData.getWebDataItemUiData(): WebDataItemUiData {
    val data = this
    val storageType = data.storageType
    val key = SpannableString(data.key)
    val value = try {
        val gson = GsonBuilder().setPrettyPrinting().create()
        val parsedJson = gson.fromJson(data.value, HashMap::class.java)
        gson.toJson(parsedJson)
    }catch (e: Exception) {
        data.value
    } ?: "null"
    // A null formatter result leaves expireDate null; any other result gets a "~ " prefix.
    val expireDate = DateUtils.getFormattedDate(data.expireDate, "yyyyMMddHHmmss", "yy/MM/dd HH:mm:ss")?.let { "~ $it" }
    return WebDataItemUiData(
        type = storageType,
        key = key,
        value = value,
        expireDate = expireDate
    )
}
