/*
 * Adds a string parameter only when the map exists and both key and value are non-empty; otherwise
 * it does nothing. For example, a value of "" leaves params unchanged.
 */
package unnamed

import android.text.TextUtils

/**
 * Helpers for filling request parameters.
 */
object RequestParamUtils {

    /**
     * Puts the value under key only when both are non-empty, so unset fields are not sent as
     * empty parameters.
     */
    @JvmStatic
    fun addParameter(params: RequestParams?, key: String?, value: String?) {
        if (params == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) return
        params[key] = value
    }
}
