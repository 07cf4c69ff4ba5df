/*
 * Formats the current time as 14 digits, yyyyMMddHHmmss, in the device's default time zone, using
 * a new formatter on each call.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The request time (reqDts) sent with the token login: the current time as 14 digits,
 * yyyyMMddHHmmss, as BaseNetRequest stamps its requests.
 */
object ReqDtsUtil {

    @JvmStatic
    fun getReqDts(): String? =
        SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA).format(Date(System.currentTimeMillis()))
}
