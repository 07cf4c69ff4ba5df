/*
 * Builds the shared JSON request body sent as application/json, with shape {"common": {ts,
 * mobil_app_no, apl_ver, os_cd}}, reading the app number and version name from AppPreferences.
 */
package unnamed

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

object CommonRequestBody {
    
    @SuppressLint("SimpleDateFormat")
    private val DATE_FORMAT = SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA)
    
    fun buildCommonBody(): RequestBody =
        JSONObject().apply {
            put("common",
                JSONObject().apply {
                    // SimpleDateFormat keeps internal state, so the shared formatter is locked
                    // while it formats; ts is a fourteen-digit timestamp running from year to
                    // second.
                    put("ts", synchronized(DATE_FORMAT) { DATE_FORMAT.format(Date(System.currentTimeMillis())) })
                    put("mobil_app_no", AppPreferences.appNo)
                    put("apl_ver", AppPreferences.versionName)
                    put("os_cd", "10")
                })
        }.toString().toRequestBody("application/json".toMediaTypeOrNull())

}
