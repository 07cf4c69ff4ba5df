/*
 * Gives a member's string value, or null if it is missing or not a JSON string.
 */
package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

fun JsonObject?.getString(key: String) = (this?.get(key) as? JsonPrimitive)?.takeIf { it.isString }?.asString
