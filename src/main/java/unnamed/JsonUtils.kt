/*
 * Stateless helpers. getString reads a Gson member as text, and the removeNullOrEmptyFrom pair
 * cleans org.json trees recursively through isNullOrEmpty.
 */
package unnamed

import com.google.gson.JsonObject
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads values out of the JSON that the web bridge passes, and tidies JSON for display.
 */
object JsonUtils {

    /**
     * The member [key] of [obj] as a string: null when it is missing or JSON null; a primitive
     * gives its value, an object or array its JSON text.
     */
    @JvmStatic
    fun getString(obj: JsonObject?, key: String): String? {
        val element = obj?.get(key) ?: return null
        if (element.isJsonNull) return null
        return if (element.isJsonPrimitive) element.asString else element.toString()
    }

    /**
     * Removes, in place and at every depth, the members that are null, empty strings, or objects
     * and arrays that are empty (or become empty once cleaned).
     */
    @JvmStatic
    fun removeNullOrEmptyFrom(obj: JSONObject) {
        // The keys are copied first, because removing from obj while walking its live key iterator
        // would modify the map being iterated.
        val keys = obj.keys().asSequence().toList()
        for (key in keys) {
            if (isNullOrEmpty(obj.opt(key))) obj.remove(key)
        }
    }

    @JvmStatic
    fun removeNullOrEmptyFrom(array: JSONArray) {
        // Walking from the end keeps unvisited indices stable. In [null, null], a forward walk
        // would remove index 0 and then miss the element that moved into it.
        for (i in array.length() - 1 downTo 0) {
            if (isNullOrEmpty(array.opt(i))) array.remove(i)
        }
    }

    /**
     * Nested containers are cleaned before they are tested. So {"a":{"b":""}} loses b first and
     * then a, while numbers, booleans and blank but non-empty strings are kept.
     */
    private fun isNullOrEmpty(value: Any?): Boolean = when (value) {
        null, JSONObject.NULL -> true
        is String -> value.isEmpty()
        is JSONObject -> {
            removeNullOrEmptyFrom(value)
            value.length() == 0
        }
        is JSONArray -> {
            removeNullOrEmptyFrom(value)
            value.length() == 0
        }
        else -> false
    }
}
