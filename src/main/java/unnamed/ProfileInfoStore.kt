/*
 * Holds profile JSON in memory in a concurrent map keyed by access token. Reading an unknown key
 * returns null, and a repeated put replaces the earlier value.
 */
package unnamed

import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

object ProfileInfoStore {
    private val profileCache = ConcurrentHashMap<String, JSONObject>()

    @JvmStatic
    fun getProfileInformation(accessToken: String): JSONObject? {
        return profileCache[accessToken]
    }

    @JvmStatic
    fun putProfileInformation(key: String, value: JSONObject) {
        profileCache[key] = value
    }
}
