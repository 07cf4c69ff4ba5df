/*
 * Stores string values under keys in two scopes, each entry with an optional expiry string:
 * session entries live in an in-memory map, local entries in a JSON map saved through
 * AppPreferences2. Every local change goes through updateLocalStorage, which parses the whole
 * stored JSON, applies the change and saves the whole map again. get drops expired entries only
 * when they are read, by calling remove. get, set and remove ignore null keys.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.reflect.TypeToken

object WebStorageManager {

    /**
     * expireDate is checked by get against the pattern "yyyyMMddHHmmss".
     */
    data class Data(val value: String?, val expireDate: String?)

    enum class StorageType {
        LOCAL, SESSION
    }

    data class ExportData(
        val storageType: StorageType,
        val key: String,
        val value: String?,
        val expireDate: String?
    )

    /**
     * Held only in memory and never written to preferences.
     */
    private val sessionStore = HashMap<String, Data>()

    // Loads the persisted local storage map, lets the action modify it and writes it back
    private fun updateLocalStorage(action: (HashMap<String, Data>) -> Unit) {
        val json: String = AppPreferences2.getWebDataStorage()
        val map: HashMap<String, Data> = if (json.isNotEmpty()) {
            GsonBuilder()
                .setLenient()
                .registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory())
                .create()
                .fromJson(json, object : TypeToken<HashMap<String, Data>>() {}.type)
        } else HashMap()
        action(map)
        /**
         * A map left empty, for example after clear(LOCAL), is saved as null rather than as
         * serialized JSON.
         */
        AppPreferences2.setWebDataStorage(if (map.isEmpty()) null else Gson().toJson(map, object : TypeToken<HashMap<String, Data>>() {}.type))
    }

    fun clear(type: StorageType) {
        when (type) {
            StorageType.LOCAL -> updateLocalStorage {
                it.clear()
            }
            StorageType.SESSION -> sessionStore.clear()
        }
    }

    fun get(type: StorageType, key: String?): String? {
        var result: String? = null
        if (key == null) {
            return result
        }

        when (type) {
            StorageType.LOCAL -> {
                // Removal is deferred until updateLocalStorage has saved the map. Calling remove
                // inside the lambda would run a second load and save, and the outer save would
                // then write back the entry it had just removed.
                var flag = false
                // Even a plain read saves the parsed map back to preferences.
                updateLocalStorage {
                    it[key]?.let { storedValue ->
                        if (DateUtils.isTodayPassedInDate(storedValue.expireDate, "yyyyMMddHHmmss")) {
                            flag = true
                        } else {
                            result = storedValue.value
                        }
                    }
                }
                if (flag) {
                    remove(type, key)
                }
            }
            StorageType.SESSION -> {
                sessionStore[key]?.let {
                    if (DateUtils.isTodayPassedInDate(it.expireDate, "yyyyMMddHHmmss")) {
                        // The session map can be changed here directly, since no save follows.
                        remove(type, key)
                    } else {
                        result = it.value
                    }
                }
            }
        }
        return result
    }

    /**
     * Lists session entries first, then local ones, and keeps expired entries.
     */
    fun getStoredData(): List<ExportData> {
        val all = ArrayList<ExportData>()
        sessionStore.forEach { (key, storedValue) ->
            all.add(ExportData(StorageType.SESSION, key, storedValue.value, storedValue.expireDate))
        }

        val json: String = AppPreferences2.getWebDataStorage()
        // Parsed with the same lenient settings as updateLocalStorage but never saved back.
        var localStorage: HashMap<String, Data> = if (json.isNotEmpty()) {
            GsonBuilder()
                .setLenient()
                .registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory())
                .create()
                .fromJson(json, object : TypeToken<HashMap<String, Data>>() {}.type)
        } else HashMap()
        localStorage.forEach { (key, storedValue) ->
            all.add(ExportData(StorageType.LOCAL, key, storedValue.value, storedValue.expireDate))
        }

        return all
    }

    fun remove(type: StorageType, key: String?) {
        key ?: return
        when (type) {
            StorageType.LOCAL -> updateLocalStorage {
                it.remove(key)
            }
            StorageType.SESSION -> sessionStore.remove(key)
        }
    }

    fun set(type: StorageType, key: String?, value: String?, expireDate: String?) {
        key ?: return
        when (type) {
            StorageType.LOCAL -> updateLocalStorage {
                it[key] = Data(value, expireDate)
            }
            StorageType.SESSION -> sessionStore[key] = Data(value, expireDate)
        }
    }
}
