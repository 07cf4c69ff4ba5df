/*
 * Parses a date-time string with a numeric zone offset into ZonedDateTime on API 26 and above.
 * Older devices always get null.
 */
package unnamed

import android.os.Build
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object ZonedDateTimeParser {
    internal fun format(s: String?): ZonedDateTime? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").run {
                // On API 26 and above, null input or input that does not match the pattern throws
                // instead of returning null.
                ZonedDateTime.parse(s, this)
            }
        } else null
    }
}
