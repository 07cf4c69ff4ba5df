package app.core

import java.io.BufferedReader
import java.io.InputStreamReader
import unnamed.SdkLogger.Priority
import unnamed.SdkLogger.brazelog

object SystemProperties {
    /**
     * Gets the system property for the input key by running getprop.
     * Returns an empty string if it can't be read.
     *
     * @param key The system property to query.
     */
    @JvmStatic
    fun getSystemProperty(key: String): String {
        // Stays empty unless getprop prints a first line, so an unreadable property and an empty
        // one look the same to callers.
        var result = ""
        try {
            // If getprop prints nothing, readLine returns null. Assigning it to this non-null
            // String throws, and the catch below leaves the result empty.
            result =
                BufferedReader(
                    InputStreamReader(
                        Runtime.getRuntime().exec(arrayOf("/system/bin/getprop", key)).inputStream,
                        Charsets.UTF_8,
                    ),
                ).readLine()
        } catch (ex: Exception) {
            brazelog(Priority.E, ex) { "Caught exception while trying to read BrazeLogger tag from system properties." }
        }
        return result
    }
}
