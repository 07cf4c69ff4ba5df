/*
 * Keeps recent search queries per key in default SharedPreferences as one JSON map from key to
 * list. Every public call goes through updateQueries. It first migrates the legacy store, then
 * loads the map, removes invalid entries for the key, runs an action on that key's mutable list
 * and writes the whole map back. Even getQueries rewrites the stored map.
 */
package unnamed

import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.minolio.base.SsgApplication
import okhttp3.internal.toImmutableList
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

object RecentQueryStore {

    private class SiteItemsTypeToken : TypeToken<JsonObject>()

    private class SiteQueryMapWriteType : TypeToken<HashMap<String, ArrayList<RecentQuery>>>()

    private class SiteQueryMapReadType : TypeToken<HashMap<String, ArrayList<RecentQuery>>>()

    private class SiteQueryMapSaveType : TypeToken<HashMap<String, ArrayList<RecentQuery>>>()

    /**
     * Moves the legacy "recentSearchWord" JSON into the per-site map, grouping its items by
     * siteNo.
     */
    private fun migrateLegacyPrefs() {
        // 과거 앱 데이터 마이그레이션 (사이트별 리스트로 리팩토링)
        val legacyRecentsData = PreferenceManager.getDefaultSharedPreferences(SsgApplication.sActivityContext)?.run {
            getString("recentSearchWord", null)
        }.orEmpty()
        if (legacyRecentsData.isNotEmpty()) {
            PreferenceManager.getDefaultSharedPreferences(SsgApplication.sActivityContext)?.run {
                // Cleared before parsing, so input that fails to parse is dropped for good and is
                // not retried.
                edit()?.putString("recentSearchWord", null)?.apply()
            }

            val siteMap = HashMap<String, ArrayList<RecentQuery>>()

            try {
                val gson = GsonBuilder().setLenient().registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory()).create()

                val obj = gson.fromJson<JsonObject>(legacyRecentsData, SiteItemsTypeToken().type)
                obj["items"]?.let {
                    if (it.isJsonArray) {
                        for (itemJson in it.asJsonArray) {
                            // An item without one of these fields throws; the catch keeps the
                            // items already grouped and skips the rest.
                            val siteNo = itemJson.asJsonObject["siteNo"].asString
                            siteMap.getOrPut(siteNo) { ArrayList() }
                                .add(RecentQuery(siteNo, itemJson.asJsonObject["srchwdDtlc"].asString, itemJson.asJsonObject["srchwdDtlcMd"].asString))
                        }
                    }
                }
            } catch (e: Exception) {
                // do nothing..
            }

            val saveMap = LinkedHashMap<String, ArrayList<RecentQuery>>().apply {
                siteMap.forEach {
                    if (it.value.isNotEmpty()) {
                        this[it.key] = it.value
                    }
                }
            }

            // Writes only when at least one site had a non-empty list.
            if (saveMap.isNotEmpty()) {
                PreferenceManager.getDefaultSharedPreferences(SsgApplication.sActivityContext)?.run {
                    edit()?.putString("KEY_RECENT_SEARCH_WORD", Gson().toJson(siteMap, SiteQueryMapWriteType().type))?.apply()
                }
            }
        }
    }

    private fun updateQueries(key: String, action: (ArrayList<RecentQuery>) -> Unit) {

        migrateLegacyPrefs()

        val recentQueries = PreferenceManager.getDefaultSharedPreferences(SsgApplication.sActivityContext)?.run {
            getString("KEY_RECENT_SEARCH_WORD", null).orEmpty()
        }.let {
            // Missing preferences give null and a stored empty string gives ""; both start a new
            // map.
            if (it.isNullOrEmpty()) HashMap<String, ArrayList<RecentQuery>>()
            else GsonBuilder().setLenient().registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory()).create()
                .fromJson<HashMap<String, ArrayList<RecentQuery>>>(it, SiteQueryMapReadType().type)
        }

        // If the key exists, its invalid entries are removed; otherwise an empty list is inserted.
        // Either way the !! below holds.
        recentQueries[key]?.removeAll { !it.isValid() } ?: ArrayList<RecentQuery>().also {
            recentQueries[key] = it
        }

        action(recentQueries[key]!!)

        PreferenceManager.getDefaultSharedPreferences(SsgApplication.sActivityContext)?.run {
            // An emptied list stays in the map as an empty array under its key.
            edit()?.putString(
                "KEY_RECENT_SEARCH_WORD",
                if (recentQueries.isEmpty()) null else Gson().toJson(recentQueries, SiteQueryMapSaveType().type)
            )?.apply()
        }

    }

    fun addQuery(key: String?, query: String?) {
        if (key.isNullOrEmpty()) return

        updateQueries(key) { queryList ->
            queryList.removeAll { it.query == query }

            // Newest first, stamped with a 14-digit local time. The duplicate removed just above
            // makes a repeated search move to the front.
            queryList.add(
                0,
                RecentQuery(
                    key,
                    query,
                    SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA).run { format(Date()) }
                )
            )
            // Example: with 10 stored entries, a new distinct query makes 11, and the oldest one
            // at the end is dropped.
            if (queryList.size > 10) {
                queryList.removeLast()
            }
        }
    }

    fun clearQuery(key: String?) {
        if (key.isNullOrEmpty()) return

        updateQueries(key) { queryList ->
            queryList.clear()
        }
    }

    fun getQueries(key: String?): List<RecentQuery> {
        if (key.isNullOrEmpty()) return emptyList()

        var copyList: List<RecentQuery> = emptyList()
        // Returns a read-only copy, so callers cannot change the stored list.
        updateQueries(key) { queryList ->
            copyList = queryList.toImmutableList()
        }
        return copyList
    }

    fun removeQuery(data: RecentQuery) {
        removeQuery(data.key, data.query)
    }

    fun removeQuery(key: String?, query: String?) {
        if (key.isNullOrEmpty()) return

        updateQueries(key) { queryList ->
            queryList.removeAll { it.query == query }
        }
    }
}
