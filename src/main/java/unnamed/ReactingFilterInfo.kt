/*
 * Holds one applied filter and turns it into a Gson JSON object with type, name, key and id
 * properties. It returns null instead when nothing identifies the filter.
 */
package unnamed

import com.google.gson.JsonObject

/**
 * One applied filter in a reacting log's "fil_info" array (DtlInfo.addFillInfo / addSrFills,
 * TrackingParams.FilterInfos): the filter kind (e.g. "scfil" for search filters) and the filter's
 * name, key and id. The JSON keys follow the constructor's names.
 */
data class ReactingFilterInfo(
    val type: String?,
    val name: String?,
    val key: String?,
    val id: String?
) {

    /**
     * Returns null when the filter has neither a name, a key nor an id, so that empty entries are
     * skipped (as UnitTextInfo does).
     */
    fun toJsonObject(): JsonObject? {
        // type alone does not count: a filter that has only a type is still dropped.
        if (name.isNullOrEmpty() && key.isNullOrEmpty() && id.isNullOrEmpty()) return null
        return JsonObject().apply {
            addProperty("type", type)
            addProperty("name", name)
            addProperty("key", key)
            addProperty("id", id)
        }
    }
}
