/*
 * Immutable record that groups a network call, its request and response, and an error code,
 * message and native flag.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import retrofit2.Call

data class AppErrorReportData(
    val call: Call<*>?,
    val request: BaseNetRequest<*>?,
    val response: Any?,
    val typeCode: String = "10",
    val errCode: String?,
    val errMsg: String?,
    val isNative : Boolean)
