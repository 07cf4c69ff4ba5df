/*
 * Pairs a key with an optional text value and turns them into a JSON object, writing the key under
 * "type".
 */
package unnamed

import com.google.gson.JsonObject
import unnamed.StringUtils4 as StringUtils

data class UnitTextInfo(
    val key: String,
    val value: String?
) {

    fun toJsonObject(): JsonObject? {

        // When StringUtils rejects the value, for example when it is null, no object is built and
        // null is returned.
        return if (StringUtils.isValid(value)) {
            JsonObject().apply {
                addProperty("type", key)
                addProperty("value", value)
            }
        } else {
            null
        }
    }

}
