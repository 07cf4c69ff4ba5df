/*
 * Base class for history requests that sends every call to the app's configured auto-search engine
 * domain and leaves building the Retrofit call to subclasses.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import retrofit2.Call

abstract class BaseHistoryDataStoreRequest<T>: BaseNetRequest<T>() {

    final override fun getReqHost(): String {
        return AppConfig.getInstance().autoSearchEngineDomain
    }

    abstract override fun createCall(): Call<*>

    fun toStringMap(): Map<String, String> {
        val parameterMap = LinkedHashMap<String, String>()
        if (!parameters.isEmpty()) {
            for (i in 0 until parameters.size) {
                val key = parameters.keyAt(i) as String?
                key?.let {
                    // Entries whose key is null or whose value is not a String are left out.
                    val value = parameters[key] as? String
                    if (value != null) {
                        parameterMap[key] = value
                    }
                }
            }
        }

        return parameterMap
    }

}
