/*
 * Collects a URI's query parameters into a map, skipping empty names and values; a null URI leaves
 * the map empty. appendParams copies the map into request params, and contain checks whether a
 * filter's key maps to its id.
 */
package unnamed

import android.net.Uri

class UriQueryParams(uri: Uri?) {
    val queryParams = HashMap<String, String>()

    init {
        uri?.let {
            it.queryParameterNames.forEach { key ->
                if (!key.isNullOrEmpty()) {
                    // For a name repeated in the query, getQueryParameter returns only its first
                    // value.
                    val value = it.getQueryParameter(key)
                    if (!value.isNullOrEmpty()) {
                        queryParams[key] = value
                    }
                }
            }
        }
    }

    fun appendParams(parameters: RequestParams): RequestParams {
        if (queryParams.isNotEmpty()) {
            queryParams.forEach {
                parameters.put(it.key, it.value)
            }
        }
        return parameters
    }

    fun clear() {
        queryParams.clear()
    }

    fun contain(filterUiData: FilterItem3): Boolean {
        // Returns false when the filter's key is absent, and true only when the stored value
        // equals the filter's id.
        return queryParams[filterUiData.key]?.equals(filterUiData.id) ?: false
    }
}
